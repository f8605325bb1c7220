/*
 * Turns spawners into survival items by reacting to Bukkit events: crafting a spawner, placing
 * one, clicking one with a spawn egg, breaking one, and mob deaths. A spawner's tier is stored
 * through plugin.m.setSpawnerTier and read with plugin.m.getSpawnerTier. Breaking with silk touch
 * writes that tier into the dropped item's display name, and placing reads it back from the name.
 * Items carry the entity type in their durability value, which EntityType.fromId turns back into a
 * type. Each permission gate passes if plugin.m.hasPermission, operator status or the Bukkit
 * permission allows it.
 */
package me.brimelia.survivalspawners;

import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_6_R3.block.CraftCreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.SpawnEgg;

public class SpawnerListener implements Listener{

	/**
	 * Gives access to the shared plugin.m helper and serves as the owner key for block metadata.
	 */
	public Main plugin;

	public SpawnerListener(Main instance) {
		plugin = instance;
	}
	/**
	 * Checks to see if the spawn egg in the config.yml is an egg that can be used.
	 * Then it checks the permissions and, when used on a matching spawner, upgrades its tier.
	 */
	@EventHandler
	public void eggThrownEvent(PlayerInteractEvent e){
		final Player player = e.getPlayer();
		final Block block = e.getClickedBlock();
		// Any exception ends the handler silently; for example, clicking air gives a null block,
		// so block.getType() throws and is caught here.
		try{
			if(player.getItemInHand().getType() != Material.MONSTER_EGG){
				return;
			}
			if(!plugin.m.isSpawnEggAllowed(EntityType.fromId(player.getItemInHand().getDurability()).toString())){
				e.setCancelled(true);
				return;
			}
			// Cancels without returning, so the egg is blocked; the next check then fails too, and
			// no upgrade runs.
			if(!plugin.m.hasPermission(player, "srspawner.eggs") && !player.isOp() && !player.hasPermission("srspawner.eggs")){
				e.setCancelled(true);
			}
			if(plugin.m.hasPermission(player, "srspawner.eggs") || player.isOp() || player.hasPermission("srspawner.eggs")){
				if(block.getType() == Material.MOB_SPAWNER){
					final CraftCreatureSpawner spawner = (CraftCreatureSpawner)block.getState();
					final SpawnEgg egg = new SpawnEgg(EntityType.fromId(player.getItemInHand().getDurability()));
					final int amount = player.getItemInHand().getAmount();
					// Returns without cancelling, so a player lacking the upgrade permission still
					// uses the egg normally.
					if(!plugin.m.hasPermission(player, "srspawner.upgrade") && !player.isOp() && !player.hasPermission("srspawner.upgrade"))return;
					// Only an egg of the spawner's own mob type upgrades it; any other egg falls
					// through with no effect here.
					if(spawner.getSpawnedType() == egg.getSpawnedType()){
						// Each step costs more eggs: tier 1 to 2 takes one egg, 2 to 3 takes
						// three, and 3 to 4 takes five, always cancelling the normal egg use.
						if(plugin.m.getSpawnerTier(block) == 1){
							plugin.m.setSpawnerTier(block, 2);
							e.setCancelled(true);
							player.getItemInHand().setAmount(amount - 1);
							player.sendMessage("That spawner is now tier 2.");
						}else{
							if(plugin.m.getSpawnerTier(block) == 2){
								if(player.getItemInHand().getAmount() >= 3){
									plugin.m.setSpawnerTier(block, 3);
									e.setCancelled(true);
									player.getItemInHand().setAmount(amount - 3);
									player.sendMessage("That spawner is now tier 3.");
								}else{
									player.sendMessage("You need 3 spawn eggs to upgrade that spawner.");
									e.setCancelled(true);
								}
							}else{
								if(plugin.m.getSpawnerTier(block) == 3){
									if(player.getItemInHand().getAmount() >= 5){
										plugin.m.setSpawnerTier(block, 4);
										e.setCancelled(true);
										player.getItemInHand().setAmount(amount - 5);
										player.sendMessage("That spawner is now tier 4.");
									}else{
										player.sendMessage("You need 5 spawn eggs to upgrade that spawner.");
										e.setCancelled(true);
									}
								}else{
									if(plugin.m.getSpawnerTier(block) == 4){
										e.setCancelled(true);
										player.sendMessage("That spawner is already tier 4.");
									}
								}
							}
						}
					}
				}
			}
		}catch(Exception es){
			//Do nothing
		}
	}

	/**
	 * Checks to see if a spawner is being crafted and then checks to see if the player has permission to
	 * craft it.
	 */
	@EventHandler
	public void SpawnerCraftEvent(CraftItemEvent e){
		final Recipe r = e.getRecipe();
		if(r.getResult().getType() == Material.MOB_SPAWNER){
			// Casts the clicker to Player, so the craft is cancelled unless one of the three
			// permission sources allows it.
			if(!plugin.m.hasPermission((Player)e.getWhoClicked(), "srspawner.craft") && !e.getWhoClicked().isOp() &&
					!e.getWhoClicked().hasPermission("srspawner.craft")){
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Check to see if the entity killed can drop spawnegg.
	 */
	@EventHandler
	public void EntityKilledEvent(EntityDeathEvent e){
		// Withers and ender dragons never drop eggs.
		if(e.getEntity() instanceof Wither){return;}
		if(e.getEntity() instanceof EnderDragon){return;}
		try{
			final EntityType entity = e.getEntityType();
			final Random r = new Random();
			if(entity != EntityType.PLAYER){
				final SpawnEgg egg = new SpawnEgg(entity);
				// Matches one value out of 0 to 99, so a kill drops an egg about once in 100.
				if(r.nextInt(100) == 50){
					// Drops the egg one block above the death spot.
					final Location loc = new Location(e.getEntity().getWorld(), e.getEntity().getLocation().getX(), e.getEntity().getLocation().getY() + 1, e.getEntity().getLocation().getZ());
					e.getEntity().getWorld().dropItemNaturally(loc, egg.toItemStack(1));
				}
			}
		}catch(Exception es){
			//Do nothing
		}
	}
	/**
	 * Checks to see whether a mob spawner is allowed to be placed.
	 */
	@EventHandler
	public void SpawnerPlaceEvent(BlockPlaceEvent e){
		final Block block = e.getBlock();
		final Player player = e.getPlayer();
		final ItemStack is = player.getItemInHand();
		// Defaults to tier 1 when the item has no display name.
		int tier = 1;
		// An invalid item or build location returns without cancelling, leaving the placement to
		// the server.
		if(is.getType() != Material.MOB_SPAWNER || plugin.m.canBuildHere(player, block) == false){return;}
		if(plugin.m.hasPermission(player, "srspawner.place") || player.isOp() || player.hasPermission("srspawner.place")){
			final CraftCreatureSpawner ccs = (CraftCreatureSpawner)block.getState();
			final short id = is.getDurability();
			if(!plugin.m.isSpawnerAllowed(EntityType.fromId(id).toString())){
				e.setCancelled(true);
				return;
			}
			final String name = is.getItemMeta().getDisplayName();
			if(name != null){
				//reads the tier digit from the item name
				for(int i=0;i<name.length();i++){
					final char c = name.charAt(i);
					if(Character.isDigit(c)){
						tier = Character.getNumericValue(c);
					}
				}
				// A digit of 0 or 5 to 9 falls back to tier 1.
				if(tier < 1 || tier > 4){
					tier = 1;
				}
			}
			plugin.m.setSpawnerTier(block, tier);
			ccs.setSpawnedType(EntityType.fromId(id));
			block.getState().update();
		}
	}

	/**
	 * Checks to see whether a mob spawner is allowed to be broken.
	 */
	@EventHandler
	public void SpawnerBreakEvent(BlockBreakEvent e){
		final Block block = e.getBlock();
		final Player player = e.getPlayer();
		final ItemStack is = player.getItemInHand();
		final Random r = new Random();
		if(block.getType() != Material.MOB_SPAWNER){return;}
		// When plugin.m.tool rejects the held item, the break goes ahead with no custom drop.
		if(plugin.m.tool(is) == false){return;}
		final short etype = plugin.m.getEntityType(block);
		String ename = EntityType.fromId(etype).name();
		if(plugin.m.hasPermission(player, "srspawner.break") || player.isOp() || player.hasPermission("srspawner.break")){
			// Creative players and protected locations get the ordinary break with no drop.
			if(player.getGameMode() == GameMode.CREATIVE || plugin.m.canBuildHere(player, block) == false){return;}
			if(is.containsEnchantment(Enchantment.SILK_TOUCH)){
				ItemStack drops = new ItemStack(Material.MOB_SPAWNER, 1, etype);
				ItemMeta im = drops.getItemMeta();
				// Writes the name that the place handler parses, so the tier survives the round
				// trip.
				im.setDisplayName(ename + " Spawner: Tier - " + plugin.m.getSpawnerTier(block));
				int tier = plugin.m.getSpawnerTier(block);
				drops.setItemMeta(im);
				block.getWorld().dropItem(block.getLocation(), drops);
				// Removes the keys Tier1 up to the current tier; for tier 3 that is Tier1, Tier2
				// and Tier3.
				if(tier == 1){
					block.removeMetadata("Tier1", plugin);
				}else if(tier == 2){
					block.removeMetadata("Tier1", plugin);
					block.removeMetadata("Tier2", plugin);
				}else if(tier == 3){
					block.removeMetadata("Tier1", plugin);
					block.removeMetadata("Tier2", plugin);
					block.removeMetadata("Tier3", plugin);
				}else if(tier == 4){
					block.removeMetadata("Tier1", plugin);
					block.removeMetadata("Tier2", plugin);
					block.removeMetadata("Tier3", plugin);
					block.removeMetadata("Tier4", plugin);
				}
			}else if(r.nextInt(10) == 5){
				ItemStack drops = new ItemStack(Material.MONSTER_EGG, 1, etype);
				block.getWorld().dropItem(block.getLocation(), drops);
			}
		}else{
			// Breaking without permission is cancelled.
			e.setCancelled(true);
			player.sendMessage("You do not have permission to place spawners.");
		}
	}
}
