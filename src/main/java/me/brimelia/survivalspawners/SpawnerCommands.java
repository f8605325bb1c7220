/*
 * Gives players mob spawners through two commands. srspawner builds a spawner item stack whose
 * damage value is an entity type id, names it "<Mob> Spawner:Tier N", sets its size from the
 * arguments and puts it in the sender's inventory. srset finds the block the player is looking at
 * within 50 blocks and, if it is a mob spawner, sets the entity type it spawns. Both commands go
 * through one onCommand method: the sender must be a player who passes a permission gate, and then
 * the command name picks the branch. Returning false lets Bukkit show the command's usage text,
 * and every branch that does not succeed ends there.
 */
package me.brimelia.survivalspawners;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R3.block.CraftCreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles both srspawner and srset by checking the command name inside onCommand, not by using one
 * executor per command.
 */
public class SpawnerCommands implements CommandExecutor{

	/**
	 * Kept only so onCommand can call plugin.m.hasPermission as the first of its three permission
	 * checks. It must be non-null before any player command arrives, or that check throws.
	 */
	public Main plugin;	
	
	/**
	 * Stores the plugin reference and does nothing else, so the executor is ready to use as soon
	 * as it is built.
	 */
	public SpawnerCommands(Main plugin){
		this.plugin=plugin;
		
		
		
	}
	/**
	 * Works through the checks in a fixed order: player sender, permission, command name, argument
	 * count, mob name. The first check that fails ends in the shared return false at the bottom,
	 * unless a branch returns on its own first.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders have no inventory or line of sight, so they skip every
		// branch and get false.
		if (sender instanceof Player){
			Player player = (Player) sender;
			// Any one of the three checks is enough. Because || stops at the first true result,
			// plugin.m.hasPermission always runs first, and isOp and the Bukkit permission node
			// are asked only when it returns false.
			if (plugin.m.hasPermission(player,"srspawner.commands") || player.isOp() || player.hasPermission("srspawner.commands")){
				// Compared ignoring case, so the command name's case never picks a different
				// branch. srspawner is tested before srset, and any other name falls through to
				// false.
				if (cmd.getName().equalsIgnoreCase("srspawner")){
					// Three argument forms are accepted: "mob" gives one Tier 1 spawner, "mob
					// amount" sets the stack size, and "mob tier amount" sets both. If there is a
					// valid count but the mob name is unknown, no branch below matches, no message
					// is sent, and the method falls through to return false.
					if (args.length==1 || args.length==2 || args.length==3){
						// The mob name is matched with equalsIgnoreCase against whole words, so
						// "CREEPER" matches here but "creepers" matches nothing. Every mob branch
						// below repeats this block's steps and changes only the entity type, the
						// display label and the accepted aliases.
						if (args[0].equalsIgnoreCase("creeper")){
							// This outer try catches every exception in the branch, including the
							// IllegalStateException thrown when the inventory cannot take the
							// stack. The player then gets one general message and false, and no
							// stack trace is logged.
							try {
								
								// The entity type id goes into the item's damage value, and that
								// value is what ties the spawner item to a mob.
								short id = EntityType.CREEPER.getTypeId();
							// The stack starts with amount 1, so the one-argument form and any
							// amount that fails to parse both give a single spawner.
							ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
							// The name is set on this meta object and only reaches the stack when
							// the meta is passed back through setItemMeta.
							ItemMeta im = is.getItemMeta();
							// The Tier 1 label is applied up front and is replaced only in the
							// three-argument form. A plain "/srspawner creeper" therefore yields
							// "Creeper Spawner:Tier 1".
							im.setDisplayName("Creeper Spawner:Tier 1");
							is.setItemMeta(im);
							// In the two-argument form args[1] is the amount. Parse failures are
							// swallowed here: "/srspawner creeper 16" gives sixteen Tier 1
							// spawners, while "/srspawner creeper abc" or a number past
							// Integer.MAX_VALUE throws NumberFormatException and leaves the amount
							// at 1.
							if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								// In the three-argument form args[1] is the tier and args[2] is
								// the amount. Unlike the two-argument form, a parse failure in
								// either one returns false from the inner catch, so the outer
								// error message is not sent and only Bukkit's usage text appears.
								try{
								// The amount is set before the tier is checked. That order does
								// not matter, because the stack is local and is never given out if
								// the tier check returns early.
								is.setAmount(Integer.parseInt(args[2]));
								// The tier must parse to a value from 1 to 4. For "/srspawner
								// creeper 5 10" the check fails and false is returned, and nothing
								// goes into the inventory.
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								// The label uses args[1] exactly as typed rather than the parsed
								// number, so text that parses to a valid tier, such as "03", shows
								// up unchanged in the name. For "/srspawner creeper 3 10" the
								// result is ten items named "Creeper Spawner:Tier 3".
								im.setDisplayName("Creeper Spawner:Tier "+args[1]);
								// Writing the meta back is what puts the tier name on the stack.
								// Without it the Tier 1 name set earlier would stay.
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
							// Bukkit's addItem returns a map of the items it could not place. A
							// non-empty map means at least part of the stack did not fit, and the
							// throw sends control to the outer catch and its inventory-full
							// message.
							if (!player.getInventory().addItem(is).isEmpty()){
								throw new IllegalStateException("Inventory full");
							}
							// True tells Bukkit the command was handled, so no usage text is
							// shown.
							return true;
							}catch(Exception e){
								// This same message is sent for any exception caught here, not
								// only a full inventory, and the method then returns false.
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("zombie")){
							try {
								
								// Same steps as the creeper branch with ZOMBIE's type id and the
								// "Zombie Spawner" label. Matching is on the whole word, so
								// "zombiepig" and "zombiepigman" skip this branch and reach their
								// own alias branch further down.
								short id = EntityType.ZOMBIE.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Zombie Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								// As in every two-argument form, an unparseable amount is ignored
								// and the single spawner is still given.
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								// A tier outside 1 to 4 returns false before the inventory is
								// touched, so the player receives nothing.
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Zombie Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								// A stack that does not fully fit raises the same inventory-full
								// path as in the other mob branches.
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("skeleton")){
							try {
								
								// Same pattern for SKELETON, under the "Skeleton Spawner" label,
								// with no aliases.
								short id = EntityType.SKELETON.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Skeleton Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Skeleton Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("ghast")){
							try {
								
								// Same pattern for GHAST. The tier range and the amount rules are
								// the same as in every other mob branch.
								short id = EntityType.GHAST.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Ghast Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Ghast Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("slime")){
							try {
								
								// Same pattern for SLIME under the "Slime Spawner" label.
								short id = EntityType.SLIME.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Slime Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Slime Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("magmacube") || args[0].equalsIgnoreCase("magma_cube")){
							try {
								
								// The type id comes from MAGMA_CUBE whichever alias was typed, so
								// both spellings give identical items.
								short id = EntityType.MAGMA_CUBE.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Magma Cube Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Magma Cube Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("wolf")){
							try {
								
								// Same pattern for WOLF under the "Wolf Spawner" label.
								short id = EntityType.WOLF.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Wolf Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Wolf Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("enderman")){
							try {
								
								// Same pattern for ENDERMAN. The command word is the single word
								// "enderman", with no underscore alias.
								short id = EntityType.ENDERMAN.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Enderman Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Enderman Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("mooshroom")){
							try {
								
								// The command word "mooshroom" maps to the MUSHROOM_COW entity
								// type, while the item label keeps the word "Mooshroom".
								short id = EntityType.MUSHROOM_COW.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Mooshroom Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Mooshroom Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("villager")){
							try {
								
								// Same pattern for VILLAGER under the "Villager Spawner" label.
								short id = EntityType.VILLAGER.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Villager Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Villager Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("horse")){
							try {
								
								// Same pattern for HORSE under the "Horse Spawner" label.
								short id = EntityType.HORSE.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Horse Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Horse Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("chicken")){
							try {
								
								// Same pattern for CHICKEN under the "Chicken Spawner" label.
								short id = EntityType.CHICKEN.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Chicken Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Chicken Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("sheep")){
							try {
								
								// Same pattern for SHEEP under the "Sheep Spawner" label.
								short id = EntityType.SHEEP.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Sheep Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Sheep Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("ocelot")){
							try {
								
								// Same pattern for OCELOT under the "Ocelot Spawner" label.
								short id = EntityType.OCELOT.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Ocelot Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Ocelot Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("pig")){
							try {
								
								// Same pattern for PIG. The word must be exactly "pig" ignoring
								// case, so the zombie pigman aliases never land here.
								short id = EntityType.PIG.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Pig Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Pig Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("cow")){
							try {
								
								// Same pattern for COW. "mooshroom" is handled by its own branch
								// and does not reach this one.
								short id = EntityType.COW.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Cow Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Cow Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("spider")){
							try {
								
								// Same pattern for SPIDER. "cavespider" is a different whole word
								// and gets its own branch below.
								short id = EntityType.SPIDER.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Spider Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Spider Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("cavespider") || args[0].equalsIgnoreCase("cave_spider")){
							try {
								
								// The id is taken from CAVE_SPIDER, so the label and the spawned
								// mob agree whichever spelling was typed.
								short id = EntityType.CAVE_SPIDER.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Cave Spider Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Cave Spider Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("silverfish")){
							try {
								
								// Same pattern for SILVERFISH under the "Silverfish Spawner"
								// label.
								short id = EntityType.SILVERFISH.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Silverfish Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Silverfish Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("blaze")){
							try {
								
								// Same pattern for BLAZE under the "Blaze Spawner" label.
								short id = EntityType.BLAZE.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Blaze Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Blaze Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("zombiepig") || args[0].equalsIgnoreCase("zombie_pig") || args[0].equalsIgnoreCase("zombiepigman")
								|| args[0].equalsIgnoreCase("zombie_pigman")){
							// This branch is reached by four aliases: zombiepig, zombie_pig,
							// zombiepigman and zombie_pigman.
							try {
								
								// All four aliases resolve to PIG_ZOMBIE and share the "Zombie
								// Pigman Spawner" label.
								short id = EntityType.PIG_ZOMBIE.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Zombie Pigman Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Zombie Pigman Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("giant") || args[0].equalsIgnoreCase("giantzombie") || args[0].equalsIgnoreCase("giant_zombie")){
							try {
								
								// Reached by giant, giantzombie or giant_zombie. Each one gives
								// the GIANT id under the "Giant Zombie Spawner" label.
								short id = EntityType.GIANT.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Giant Zombie Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Giant Zombie Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("wither")){
							try {
								
								// Same pattern for WITHER under the "Wither Spawner" label.
								short id = EntityType.WITHER.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Wither Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Wither Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("witch")){
							try {
								
								// Same pattern for WITCH under the "Witch Spawner" label.
								short id = EntityType.WITCH.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Witch Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Witch Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("bat")){
							try {
								
								// Same pattern for BAT under the "Bat Spawner" label.
								short id = EntityType.BAT.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Bat Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Bat Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
						else if (args[0].equalsIgnoreCase("enderdragon")){
							try {
								
								// This is the last mob branch, for ENDER_DRAGON. Only the single
								// word "enderdragon" is accepted, and any name not matched by now
								// falls out of the chain to the final return false.
								short id = EntityType.ENDER_DRAGON.getTypeId();
								ItemStack is = new ItemStack(Material.MOB_SPAWNER,1,id);
								ItemMeta im = is.getItemMeta();
								im.setDisplayName("Ender Dragon Spawner:Tier 1");
								is.setItemMeta(im);
								if (args.length ==2){
								try{
								is.setAmount(Integer.parseInt(args[1]));
								}
								catch(Exception e){
		
								}
								
							}
							else if (args.length==3){
								try{
								is.setAmount(Integer.parseInt(args[2]));
								if (Integer.parseInt(args[1])<1 || Integer.parseInt(args[1])>4){
									return false;
								}
								im.setDisplayName("Ender Dragon Spawner:Tier "+args[1]);
								is.setItemMeta(im);
								}
								catch(Exception e){
									return false;
								}
							}
								if (!player.getInventory().addItem(is).isEmpty()){
									throw new IllegalStateException("Inventory full");
								}
								return true;
							}catch(Exception e){
								player.sendMessage("Error occured while executing the command. If your inventory is full please leave at least one empty slot");
								return false;
							}
							
						}
					}
					else {
						// Sent when srspawner has zero or more than three arguments. Execution
						// then continues to the final return false, so Bukkit's usage text follows
						// this message.
						player.sendMessage("Incorrect arguments you must specify a mob type.");
					}
				}
				else if (cmd.getName().equalsIgnoreCase("srset")){
					// Passing null as the transparent set treats only air as see-through. The
					// search reaches at most 50 blocks, and the annotation covers that deprecated
					// byte-id overload.
					@SuppressWarnings("deprecation")
					Block b = player.getTargetBlock(null, 50);
					// The block's location is taken here and the block is fetched again from it
					// for the type check and the state.
					Location target = b.getLocation();
					// Only a mob spawner goes further. Looking at any other block, or at air when
					// nothing is within 50 blocks, falls through to return false with no message.
					if (target.getBlock().getType()==Material.MOB_SPAWNER){
						// The cast to the server-implementation spawner class is safe here because
						// the type check just passed. It also ties this code to the CraftBukkit
						// package named in the imports.
						CraftCreatureSpawner sp= (CraftCreatureSpawner)target.getBlock().getState();
						// srset takes exactly one argument, the mob name. Any other count,
						// including a tier or an amount as srspawner allows, falls through to
						// false.
						if (args.length==1){
							// The mob words here follow the same whole-word, case-insensitive
							// matching and the same aliases as srspawner. Each branch sets the
							// spawned type and returns true.
							if (args[0].equalsIgnoreCase("sheep")){
								sp.setSpawnedType(EntityType.SHEEP);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("cow")){
								sp.setSpawnedType(EntityType.COW);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("pig")){
								sp.setSpawnedType(EntityType.PIG);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("wolf")){
								sp.setSpawnedType(EntityType.WOLF);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("ocelot")){
								sp.setSpawnedType(EntityType.OCELOT);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("chicken")){
								sp.setSpawnedType(EntityType.CHICKEN);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("creeper")){
								sp.setSpawnedType(EntityType.CREEPER);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("zombie")){
								sp.setSpawnedType(EntityType.ZOMBIE);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("zombiepig") || args[0].equalsIgnoreCase("zombie_pig") || args[0].equalsIgnoreCase("zombiepigman") 
									|| args[0].equalsIgnoreCase("zombie_pigman")){
								sp.setSpawnedType(EntityType.PIG_ZOMBIE);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("skeleton")){
								sp.setSpawnedType(EntityType.SKELETON);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("spider")){
								sp.setSpawnedType(EntityType.SPIDER);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("cavespider") || args[0].equalsIgnoreCase("cave_spider")){
								sp.setSpawnedType(EntityType.CAVE_SPIDER);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("slime")){
								sp.setSpawnedType(EntityType.SLIME);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("magmacube") || args[0].equalsIgnoreCase("magma_cube")){
								sp.setSpawnedType(EntityType.MAGMA_CUBE);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("silverfish")){
								sp.setSpawnedType(EntityType.SILVERFISH);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("giant") || args[0].equalsIgnoreCase("giantzombie") || args[0].equalsIgnoreCase("giant_zombie")){
								sp.setSpawnedType(EntityType.GIANT);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("blaze")){
								sp.setSpawnedType(EntityType.BLAZE);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("ghast")){
								sp.setSpawnedType(EntityType.GHAST);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("villager")){
								sp.setSpawnedType(EntityType.VILLAGER);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("horse")){
								sp.setSpawnedType(EntityType.HORSE);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("mooshroom")){
								// As in srspawner, the word "mooshroom" is turned into the
								// MUSHROOM_COW entity type.
								sp.setSpawnedType(EntityType.MUSHROOM_COW);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("enderman")){
								sp.setSpawnedType(EntityType.ENDERMAN);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("wither")){
								sp.setSpawnedType(EntityType.WITHER);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("bat")){
								sp.setSpawnedType(EntityType.BAT);
								target.getBlock().getState().update();
								return true;
							}
							else if (args[0].equalsIgnoreCase("enderdragon")){
								// This is the last branch in the srset chain. A word matched by
								// none of the branches leaves the spawner unchanged and reaches
								// the final return false.
								sp.setSpawnedType(EntityType.ENDER_DRAGON);
								target.getBlock().getState().update();
								return true;
							}
						}
					}
				}
			}
					
				
		}
		// The common exit for every case that did not return earlier: a sender that is not a
		// player, a failed permission gate, an unknown command name, a wrong argument count, an
		// unknown mob, or a target that is not a spawner. Bukkit shows the usage text in response.
		return false;
		
		
		
	}
	
}
