/*
 * Shared helpers for a spawner plugin driven by its Main instance: spawning mobs around a point,
 * checking WorldGuard build rights and permission plugins, storing a spawner's tier as block
 * metadata while changing its spawn delay, and registering crafting recipes that turn a spawn egg
 * into a named spawner item. The config of Main is the shared state: setConfigSpawnerValues,
 * setConfigSpawnEggValues and setConfigRecipeValues write true flags under the Spawner, Spawnegg
 * and Recipes sections, and isSpawnerAllowed, isSpawnEggAllowed and addRecipesToBukkit read them
 * back. Recipes are registered only for flags that are true when addRecipesToBukkit runs, so the
 * Recipes section must be filled before that call. setSpawnerTier and getSpawnerTier work as a
 * pair through the Tier1 to Tier4 metadata keys on the block.
 */
package me.brimelia.survivalspawners;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.GlobalRegionManager;

import java.util.Random;

import org.anjocaido.groupmanager.permissions.AnjoPermissionsHandler;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_6_R3.block.CraftCreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.SpawnEgg;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Holds no state besides the plugin reference, so one instance can serve every caller that shares
 * the same Main.
 */
public class Methods{

	/**
	 * Supplies the server, the config and the owning plugin for every FixedMetadataValue, so it
	 * must be non-null before any method is called.
	 */
	public Main plugin;
	
	/**
	 * Stores the given Main without checking it; each later call dereferences it.
	 */
	public Methods(Main plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Spawns amount entities of the given type in world w, which decides the world even if loc
	 * belongs to another; an amount of zero or less spawns nothing, and radius must be at least 1
	 * because Random.nextInt throws IllegalArgumentException for zero or negative bounds.
	 */
	public void spawnMobRadius(World w, EntityType mob, Location loc, int radius, int amount){
		// A new Random is created per call, so positions are not reproducible between calls.
		Random r = new Random();
		for(int i = 0; i < amount; i++){
			// Offsets run from 0 to radius-1 and are added, never subtracted, so mobs land in a
			// square on the +x/+z side of loc at its block y; for example radius 5 at block x 100
			// gives x from 100 to 104.
			Location rloc = new Location(w, loc.getBlockX() + r.nextInt(radius), loc.getBlockY(), loc.getBlockZ() + r.nextInt(radius));
			w.spawnEntity(rloc, mob);
		}
	}
	
	/**
	 * Answers true when WorldGuard is absent, and otherwise defers to WorldGuard's region rules
	 * for this player and block.
	 */
	public boolean canBuildHere(Player p, Block b){
		Plugin pn = plugin.getServer().getPluginManager().getPlugin("WorldGuard");
		// The instanceof test guards the cast below; a plugin registered under the name WorldGuard
		// that is not a WorldGuardPlugin is treated like no WorldGuard and falls through to true.
		if((pn != null) && (pn instanceof WorldGuardPlugin)){
			// A fresh GlobalRegionManager is built from the plugin on every call rather than kept
			// in a field.
			GlobalRegionManager gm = new GlobalRegionManager((WorldGuardPlugin) pn);
			if(gm.canBuild(p, b)){
				return true;
			}
			return false;
		}
		// With no usable WorldGuard, every block counts as buildable.
		return true;
	}

	/**
	 * @param p player
	 * @param node permissions node
	 * Checks GroupManager and PermissionsEx permissions
	 * @return returns whether or not the player has the given permission
	 */
	public boolean hasPermission(Player p, String node){
		//only when no internal permissions are registered
		if(plugin.getServer().getPluginManager().getPermissions().isEmpty()){
			//handle GroupManager or EssentialsGm
			if((plugin.getServer().getPluginManager().getPlugin("GroupManager") != null)
					|| (plugin.getServer().getPluginManager().getPlugin("EssentialsGroupManager") != null)){
				// This branch runs when either GroupManager-named plugin is loaded and takes
				// precedence over PermissionsEx, so when both are installed only GroupManager
				// decides, and its has() result is returned as is.
				AnjoPermissionsHandler perms = new AnjoPermissionsHandler(null);
				if (perms.has(p, node)){
					return true;
				}
				else{
					return false;
				}
			}
			//handle PermissionsEx
			else if(plugin.getServer().getPluginManager().getPlugin("PermissionsEx") != null){
				// Consulted only when neither GroupManager plugin is present; its has() result
				// becomes the answer.
				PermissionsEx perms = new PermissionsEx();
				if (perms.has(p, node)){
					return true;
				}
				else{
					return false;
				}
			}
		}
		// Also reached when the server has permissions registered, or when neither permissions
		// plugin is installed, so the player is then denied.
		return false;
	}
	
	/**
	 * 
	 * @param block Block that is the spawner
	 * @param tier int of the tier
	 */

	public void setSpawnerTier(Block block, int tier){
		// The block must be a mob spawner, or the cast throws ClassCastException; the BlockState
		// is a snapshot, so delay changes reach the world only through update().
		CraftCreatureSpawner spawner = (CraftCreatureSpawner) block.getState();
		// Only tiers 1 to 4 are handled; any other value leaves both the metadata and the delay
		// untouched.
		if(tier == 1){
			block.setMetadata("Tier1", new FixedMetadataValue(plugin, true));
			// Spawner delay is in ticks, and it shrinks with each tier: 20, 15, 10, then 0.
			spawner.setDelay(20);
			// Writes the changed delay from the snapshot back to the block; without it the new
			// delay is lost.
			spawner.update();
		}
		else if(tier == 2){
			// Each higher tier clears only the flag of the tier directly below, so stepping 1 to 2
			// to 3 leaves Tier1 false, Tier2 false and Tier3 true, which is the single flag
			// getSpawnerTier then finds.
			block.setMetadata("Tier1", new FixedMetadataValue(plugin, false));
			block.setMetadata("Tier2", new FixedMetadataValue(plugin, true));
			spawner.setDelay(15);
			spawner.update();
		}
		else if(tier == 3){
			block.setMetadata("Tier2", new FixedMetadataValue(plugin, false));
			block.setMetadata("Tier3", new FixedMetadataValue(plugin, true));
			spawner.setDelay(10);
			spawner.update();
		}
		else if(tier == 4){
			block.setMetadata("Tier3", new FixedMetadataValue(plugin, false));
			block.setMetadata("Tier4", new FixedMetadataValue(plugin, true));
			// A delay of 0 is the shortest wait of the four tiers.
			spawner.setDelay(0);
			spawner.update();
		}
	}


	/**
	 * @param block spawner block
	 * @return the tier of the spawner
	 */
	public int getSpawnerTier(Block block){
		// Checks Tier2, then Tier3, then Tier4, and returns the first whose stored value is true;
		// Tier1 is never read, so a block with no tier metadata, or only Tier1, reads as tier 1.
		// For example, after steps 1, 2 and 3 only Tier3 is true, so 3 is returned.
		if(block.hasMetadata("Tier2")){
			// get(0) reads the first stored value for the key, whichever plugin set it.
			boolean check = block.getMetadata("Tier2").get(0).asBoolean();
			if(check){
				return 2;
			}
		}

		if(block.hasMetadata("Tier3")){
			boolean check = block.getMetadata("Tier3").get(0).asBoolean();
			if(check){
				return 3;
			}
		}

		if(block.hasMetadata("Tier4")){
			boolean check = block.getMetadata("Tier4").get(0).asBoolean();
			if(check){
				return 4;
			}
		}
		return 1;
	}

	/**
	 * @param type Name of mob
	 * @return Whether or not the mob is allowed to be spawners
	 */
	public boolean isSpawnerAllowed(String type){
		// The contains test makes a missing key answer false; type must match the text
		// EntityType.toString() gave when setConfigSpawnerValues wrote the key, such as the key
		// built from EntityType.BLAZE.
		if(plugin.getConfig().contains("Spawner." + type)){
			if(plugin.getConfig().getBoolean("Spawner." + type)){
				return true;
			}
		}
		// Reached both for a missing key and for a key set to false.
		return false;
	}

	/**
	 * @param type Name of the mob
	 * @return If the mob is allowed to be a spawn egg
	 */
	public boolean isSpawnEggAllowed(String type){
		// Same lookup as isSpawnerAllowed but under the Spawnegg section, so spawners and eggs can
		// be allowed separately for the same mob.
		if(plugin.getConfig().contains("Spawnegg." + type)){
			if(plugin.getConfig().getBoolean("Spawnegg." + type)){
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Writes 25 mob keys as true into the in-memory config, overwriting existing values, so
	 * calling it resets any mob an admin had set to false.
	 */
	public void setConfigSpawnerValues(){
		plugin.getConfig().set("Spawner." + EntityType.SHEEP.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.BLAZE.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.COW.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.HORSE.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.CHICKEN.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.CAVE_SPIDER.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.CREEPER.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.ENDERMAN.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.GHAST.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.MAGMA_CUBE.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.MUSHROOM_COW.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.OCELOT.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.PIG.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.PIG_ZOMBIE.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.SILVERFISH.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.SKELETON.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.SLIME.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.SPIDER.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.SNOWMAN.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.VILLAGER.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.WOLF.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.ZOMBIE.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.IRON_GOLEM.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.WITCH.toString(), true);
		plugin.getConfig().set("Spawner." + EntityType.BAT.toString(), true);
	}

	/**
	 * Mirrors setConfigSpawnerValues for the same 25 mobs under the Spawnegg section, again
	 * overwriting any existing values at those paths.
	 */
	public void setConfigSpawnEggValues(){
		plugin.getConfig().set("Spawnegg." + EntityType.SHEEP.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.BLAZE.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.COW.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.HORSE.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.CHICKEN.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.CAVE_SPIDER.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.CREEPER.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.ENDERMAN.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.GHAST.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.MAGMA_CUBE.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.MUSHROOM_COW.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.OCELOT.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.PIG.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.PIG_ZOMBIE.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.SILVERFISH.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.SKELETON.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.SLIME.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.SPIDER.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.SNOWMAN.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.VILLAGER.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.WOLF.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.ZOMBIE.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.IRON_GOLEM.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.WITCH.toString(), true);
		plugin.getConfig().set("Spawnegg." + EntityType.BAT.toString(), true);
	}
	
	/**
	 * Builds one shaped recipe per mob: the result is a single spawner item named after the mob
	 * with ":Tier 1" appended, carrying the mob's type id as durability, crafted from that mob's
	 * spawn egg in the centre of a ring of iron fences. Recipes are built unconditionally and
	 * registered afterwards according to the Recipes flags.
	 */
	public void addRecipesToBukkit(){
		//create variables
		SpawnEgg sh = new SpawnEgg(EntityType.SHEEP);
		// The recipe yields exactly one spawner item.
		ItemStack shs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im = shs.getItemMeta();
		// The colon separates the mob label from the tier text in the display name.
		im.setDisplayName("Sheep Spawner" + ":" + "Tier 1");
		shs.setItemMeta(im);
		// The item's durability carries the mob's numeric type id, the same numbering
		// getEntityType returns for a placed spawner.
		shs.setDurability(EntityType.SHEEP.getTypeId());
		// The rows "III", "IEI", "III" place ingredient 'E' in the centre of a 3x3 grid and 'I' in
		// the eight cells around it.
		ShapedRecipe sheep = new ShapedRecipe(shs).shape("III", "IEI", "III");

		sheep.setIngredient('I', Material.IRON_FENCE);
		// Passing the SpawnEgg MaterialData, not a bare Material, ties the centre slot to the egg
		// of this particular mob.
		sheep.setIngredient('E', sh);

		SpawnEgg bl = new SpawnEgg(EntityType.BLAZE);
		ItemStack bls = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im2 = bls.getItemMeta();
		im2.setDisplayName("Blaze Spawner" + ":" + "Tier 1");
		bls.setItemMeta(im2);
		bls.setDurability(EntityType.BLAZE.getTypeId());
		ShapedRecipe blaze = new ShapedRecipe(bls).shape("III", "IEI", "III");

		blaze.setIngredient('I', Material.IRON_FENCE);
		blaze.setIngredient('E', bl);

		SpawnEgg cw = new SpawnEgg(EntityType.COW);
		ItemStack cws = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im1 = cws.getItemMeta();
		im1.setDisplayName("Cow Spawner" + ":" + "Tier 1");
		cws.setItemMeta(im1);
		cws.setDurability(EntityType.COW.getTypeId());
		ShapedRecipe cow = new ShapedRecipe(cws).shape("III", "IEI", "III");

		cow.setIngredient('I', Material.IRON_FENCE);
		cow.setIngredient('E', cw);

		SpawnEgg hs = new SpawnEgg(EntityType.HORSE);
		ItemStack hss = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im3 = hss.getItemMeta();
		im3.setDisplayName("Horse Spawner" + ":" + "Tier 1");
		hss.setItemMeta(im3);
		hss.setDurability(EntityType.HORSE.getTypeId());
		ShapedRecipe horse = new ShapedRecipe(hss).shape("III", "IEI", "III");

		horse.setIngredient('I', Material.IRON_FENCE);
		horse.setIngredient('E', hs);

		SpawnEgg cn = new SpawnEgg(EntityType.CHICKEN);
		ItemStack cns = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im4 = cns.getItemMeta();
		im4.setDisplayName("Chicken Spawner" + ":" + "Tier 1");
		cns.setItemMeta(im4);
		cns.setDurability(EntityType.CHICKEN.getTypeId());
		ShapedRecipe chicken = new ShapedRecipe(cns).shape("III", "IEI", "III");

		chicken.setIngredient('I', Material.IRON_FENCE);
		chicken.setIngredient('E', cn);

		SpawnEgg cs = new SpawnEgg(EntityType.CAVE_SPIDER);
		ItemStack css = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im0 = css.getItemMeta();
		im0.setDisplayName("Cave Spider Spawner" + ":" + "Tier 1");
		css.setItemMeta(im0);
		css.setDurability(EntityType.CAVE_SPIDER.getTypeId());
		ShapedRecipe cavespider = new ShapedRecipe(css).shape("III", "IEI", "III");

		cavespider.setIngredient('I', Material.IRON_FENCE);
		cavespider.setIngredient('E', cs);

		SpawnEgg cr = new SpawnEgg(EntityType.CREEPER);
		ItemStack crs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im5 = crs.getItemMeta();
		im5.setDisplayName("Creeper Spawner" + ":" + "Tier 1");
		crs.setItemMeta(im5);
		crs.setDurability(EntityType.CREEPER.getTypeId());
		ShapedRecipe creeper = new ShapedRecipe(crs).shape("III", "IEI", "III");

		creeper.setIngredient('I', Material.IRON_FENCE);
		creeper.setIngredient('E', cr);

		SpawnEgg em = new SpawnEgg(EntityType.ENDERMAN);
		ItemStack ems = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im6 = ems.getItemMeta();
		im6.setDisplayName("Enderman Spawner" + ":" + "Tier 1");
		ems.setItemMeta(im6);
		ems.setDurability(EntityType.ENDERMAN.getTypeId());
		ShapedRecipe enderman = new ShapedRecipe(ems).shape("III", "IEI", "III");

		enderman.setIngredient('I', Material.IRON_FENCE);
		enderman.setIngredient('E', em);

		SpawnEgg gt = new SpawnEgg(EntityType.GHAST);
		ItemStack gts = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im7 = gts.getItemMeta();
		im7.setDisplayName("Ghast Spawner" + ":" + "Tier 1");
		gts.setItemMeta(im7);
		gts.setDurability(EntityType.GHAST.getTypeId());
		ShapedRecipe ghast = new ShapedRecipe(gts).shape("III", "IEI", "III");

		ghast.setIngredient('I', Material.IRON_FENCE);
		ghast.setIngredient('E', gt);

		SpawnEgg mc = new SpawnEgg(EntityType.MAGMA_CUBE);
		ItemStack mcs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im8 = mcs.getItemMeta();
		im8.setDisplayName("Magma Cube Spawner" + ":" + "Tier 1");
		mcs.setItemMeta(im8);
		mcs.setDurability(EntityType.MAGMA_CUBE.getTypeId());
		ShapedRecipe magmacube = new ShapedRecipe(mcs).shape("III", "IEI", "III");

		magmacube.setIngredient('I', Material.IRON_FENCE);
		magmacube.setIngredient('E', mc);

		SpawnEgg muc = new SpawnEgg(EntityType.MUSHROOM_COW);
		ItemStack mucs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im9 = mucs.getItemMeta();
		im9.setDisplayName("Mooshroom Spawner" + ":" + "Tier 1");
		mucs.setItemMeta(im9);
		mucs.setDurability(EntityType.MUSHROOM_COW.getTypeId());
		ShapedRecipe mooshroom = new ShapedRecipe(mucs).shape("III", "IEI", "III");

		mooshroom.setIngredient('I', Material.IRON_FENCE);
		mooshroom.setIngredient('E', muc);

		SpawnEgg oc = new SpawnEgg(EntityType.OCELOT);
		ItemStack ocs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im10 = ocs.getItemMeta();
		im10.setDisplayName("Ocelot Spawner" + ":" + "Tier 1");
		ocs.setItemMeta(im10);
		ocs.setDurability(EntityType.OCELOT.getTypeId());
		ShapedRecipe ocelot = new ShapedRecipe(ocs).shape("III", "IEI", "III");

		ocelot.setIngredient('I', Material.IRON_FENCE);
		ocelot.setIngredient('E', oc);

		SpawnEgg pg = new SpawnEgg(EntityType.PIG);
		ItemStack pgs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im11 = pgs.getItemMeta();
		im11.setDisplayName("Pig Spawner" + ":" + "Tier 1");
		pgs.setItemMeta(im11);
		pgs.setDurability(EntityType.PIG.getTypeId());
		ShapedRecipe pig = new ShapedRecipe(pgs).shape("III", "IEI", "III");

		pig.setIngredient('I', Material.IRON_FENCE);
		pig.setIngredient('E', pg);

		SpawnEgg pz = new SpawnEgg(EntityType.PIG_ZOMBIE);
		ItemStack pzs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im12 = pzs.getItemMeta();
		im12.setDisplayName("Zombie Pigman Spawner" + ":" + "Tier 1");
		pzs.setItemMeta(im12);
		pzs.setDurability(EntityType.PIG_ZOMBIE.getTypeId());
		ShapedRecipe pigzombie = new ShapedRecipe(pzs).shape("III", "IEI", "III");

		pigzombie.setIngredient('I', Material.IRON_FENCE);
		pigzombie.setIngredient('E', pz);

		SpawnEgg sf = new SpawnEgg(EntityType.SILVERFISH);
		ItemStack sfs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im13 = sfs.getItemMeta();
		im13.setDisplayName("Silverfish Spawner" + ":" + "Tier 1");
		sfs.setItemMeta(im13);
		sfs.setDurability(EntityType.SILVERFISH.getTypeId());
		ShapedRecipe silverfish = new ShapedRecipe(sfs).shape("III", "IEI", "III");

		silverfish.setIngredient('I', Material.IRON_FENCE);
		silverfish.setIngredient('E', sf);

		SpawnEgg sk = new SpawnEgg(EntityType.SKELETON);
		ItemStack sks = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im14 = sks.getItemMeta();
		im14.setDisplayName("Skeleton Spawner" + ":" + "Tier 1");
		sks.setItemMeta(im14);
		sks.setDurability(EntityType.SKELETON.getTypeId());
		ShapedRecipe skeleton = new ShapedRecipe(sks).shape("III", "IEI", "III");

		skeleton.setIngredient('I', Material.IRON_FENCE);
		skeleton.setIngredient('E', sk);

		SpawnEgg sl = new SpawnEgg(EntityType.SLIME);
		ItemStack sls = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im15 = sls.getItemMeta();
		im15.setDisplayName("Slime Spawner" + ":" + "Tier 1");
		sls.setItemMeta(im15);
		sls.setDurability(EntityType.SLIME.getTypeId());
		ShapedRecipe slime = new ShapedRecipe(sls).shape("III", "IEI", "III");

		slime.setIngredient('I', Material.IRON_FENCE);
		slime.setIngredient('E', sl);

		SpawnEgg sp = new SpawnEgg(EntityType.SPIDER);
		ItemStack sps = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im16 = sps.getItemMeta();
		im16.setDisplayName("Spider Spawner" + ":" + "Tier 1");
		sps.setItemMeta(im16);
		sps.setDurability(EntityType.SPIDER.getTypeId());
		ShapedRecipe spider = new ShapedRecipe(sps).shape("III", "IEI", "III");

		spider.setIngredient('I', Material.IRON_FENCE);
		spider.setIngredient('E', sp);

		SpawnEgg sm = new SpawnEgg(EntityType.SNOWMAN);
		ItemStack sms = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im17 = sms.getItemMeta();
		im17.setDisplayName("Snowman Spawner" + ":" + "Tier 1");
		sms.setItemMeta(im17);
		sms.setDurability(EntityType.SNOWMAN.getTypeId());
		ShapedRecipe snowman = new ShapedRecipe(sms).shape("III", "IEI", "III");

		snowman.setIngredient('I', Material.IRON_FENCE);
		snowman.setIngredient('E', sm);

		SpawnEgg vl = new SpawnEgg(EntityType.VILLAGER);
		ItemStack vls = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im18 = vls.getItemMeta();
		im18.setDisplayName("Villager Spawner" + ":" + "Tier 1");
		vls.setItemMeta(im18);
		vls.setDurability(EntityType.VILLAGER.getTypeId());
		ShapedRecipe villager = new ShapedRecipe(vls).shape("III", "IEI", "III");

		villager.setIngredient('I', Material.IRON_FENCE);
		villager.setIngredient('E', vl);

		SpawnEgg wf = new SpawnEgg(EntityType.WOLF);
		ItemStack wfs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im19 = wfs.getItemMeta();
		im19.setDisplayName("Wolf Spawner" + ":" + "Tier 1");
		wfs.setItemMeta(im19);
		wfs.setDurability(EntityType.WOLF.getTypeId());
		ShapedRecipe wolf = new ShapedRecipe(wfs).shape("III", "IEI", "III");

		wolf.setIngredient('I', Material.IRON_FENCE);
		wolf.setIngredient('E', wf);

		SpawnEgg zm = new SpawnEgg(EntityType.ZOMBIE);
		ItemStack zms = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im20 = zms.getItemMeta();
		im20.setDisplayName("Zombie Spawner" + ":" + "Tier 1");
		zms.setItemMeta(im20);
		zms.setDurability(EntityType.ZOMBIE.getTypeId());
		ShapedRecipe zombie = new ShapedRecipe(zms).shape("III", "IEI", "III");

		zombie.setIngredient('I', Material.IRON_FENCE);
		zombie.setIngredient('E', zm);

		SpawnEgg ig = new SpawnEgg(EntityType.IRON_GOLEM);
		ItemStack igs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im21 = igs.getItemMeta();
		im21.setDisplayName("Iron Golem Spawner" + ":" + "Tier 1");
		igs.setItemMeta(im21);
		igs.setDurability(EntityType.IRON_GOLEM.getTypeId());
		ShapedRecipe irongolem = new ShapedRecipe(igs).shape("III", "IEI", "III");

		irongolem.setIngredient('I', Material.IRON_FENCE);
		irongolem.setIngredient('E', ig);

		SpawnEgg wc = new SpawnEgg(EntityType.WITCH);
		ItemStack wcs = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im22 = wcs.getItemMeta();
		im22.setDisplayName("Witch Spawner" + ":" + "Tier 1");
		wcs.setItemMeta(im22);
		wcs.setDurability(EntityType.WITCH.getTypeId());
		ShapedRecipe witch = new ShapedRecipe(wcs).shape("III", "IEI", "III");

		witch.setIngredient('I', Material.IRON_FENCE);
		witch.setIngredient('E', wc);

		SpawnEgg bt = new SpawnEgg(EntityType.BAT);
		ItemStack bts = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta im23 = bts.getItemMeta();
		im23.setDisplayName("Bat Spawner" + ":" + "Tier 1");
		bts.setItemMeta(im23);
		bts.setDurability(EntityType.BAT.getTypeId());
		ShapedRecipe bat = new ShapedRecipe(bts).shape("III", "IEI", "III");

		bat.setIngredient('I', Material.IRON_FENCE);
		bat.setIngredient('E', bt);
	
		//Add crafting recipe
		if(plugin.getConfig().getBoolean("Recipes.bat")){
			// Each addRecipe call is gated by a lowercase Recipes key, some containing spaces such
			// as "iron golem"; getBoolean returns false for a missing path unless defaults supply
			// one, so a recipe is registered only when its key is true.
			Bukkit.getServer().addRecipe(bat);
		}
		if(plugin.getConfig().getBoolean("Recipes.witch")){
			Bukkit.getServer().addRecipe(witch);
		}
		if(plugin.getConfig().getBoolean("Recipes.iron golem")){
			Bukkit.getServer().addRecipe(irongolem);
		}
		if(plugin.getConfig().getBoolean("Recipes.zombie")){
			Bukkit.getServer().addRecipe(zombie);
		}
		if(plugin.getConfig().getBoolean("Recipes.wolf")){
			Bukkit.getServer().addRecipe(wolf);
		}
		if(plugin.getConfig().getBoolean("Recipes.villager")){
			Bukkit.getServer().addRecipe(villager);
		}
		if(plugin.getConfig().getBoolean("Recipes.blaze")){
			Bukkit.getServer().addRecipe(blaze);
		}
		if(plugin.getConfig().getBoolean("Recipes.slime")){
			Bukkit.getServer().addRecipe(slime);
		}
		if(plugin.getConfig().getBoolean("Recipes.magma cube")){
			Bukkit.getServer().addRecipe(magmacube);
		}
		if(plugin.getConfig().getBoolean("Recipes.skeleton")){
			Bukkit.getServer().addRecipe(skeleton);
		}
		if(plugin.getConfig().getBoolean("Recipes.spider")){
			Bukkit.getServer().addRecipe(spider);
		}
		if(plugin.getConfig().getBoolean("Recipes.snowman")){
			Bukkit.getServer().addRecipe(snowman);
		}
		if(plugin.getConfig().getBoolean("Recipes.silverfish")){
			Bukkit.getServer().addRecipe(silverfish);
		}
		if(plugin.getConfig().getBoolean("Recipes.pig")){
			Bukkit.getServer().addRecipe(pig);
		}
		if(plugin.getConfig().getBoolean("Recipes.zombie pigman")){
			Bukkit.getServer().addRecipe(pigzombie);
		}
		if(plugin.getConfig().getBoolean("Recipes.ocelot")){
			Bukkit.getServer().addRecipe(ocelot);
		}
		if(plugin.getConfig().getBoolean("Recipes.mooshroom")){
			Bukkit.getServer().addRecipe(mooshroom);
		}
		if(plugin.getConfig().getBoolean("Recipes.ghast")){
			Bukkit.getServer().addRecipe(ghast);
		}
		if(plugin.getConfig().getBoolean("Recipes.creeper")){
			Bukkit.getServer().addRecipe(creeper);
		}
		if(plugin.getConfig().getBoolean("Recipes.enderman")){
			Bukkit.getServer().addRecipe(enderman);
		}
		if(plugin.getConfig().getBoolean("Recipes.horse")){
			Bukkit.getServer().addRecipe(horse);
		}
		if(plugin.getConfig().getBoolean("Recipes.chicken")){
			Bukkit.getServer().addRecipe(chicken);
		}
		if(plugin.getConfig().getBoolean("Recipes.cave spider")){
			Bukkit.getServer().addRecipe(cavespider);
		}
	}
	
	/**
	 * Writes 23 Recipes keys as true, overwriting existing values; the names must match the keys
	 * read in addRecipesToBukkit exactly, spaces included, or the matching recipe is not
	 * registered.
	 */
	public void setConfigRecipeValues(){
		plugin.getConfig().set("Recipes.bat", true);
		plugin.getConfig().set("Recipes.witch", true);
		plugin.getConfig().set("Recipes.iron golem", true);
		plugin.getConfig().set("Recipes.zombie", true);
		plugin.getConfig().set("Recipes.wolf", true);
		plugin.getConfig().set("Recipes.villager", true);
		plugin.getConfig().set("Recipes.blaze", true);
		plugin.getConfig().set("Recipes.slime", true);
		plugin.getConfig().set("Recipes.magma cube", true);
		plugin.getConfig().set("Recipes.skeleton", true);
		plugin.getConfig().set("Recipes.spider", true);
		plugin.getConfig().set("Recipes.snowman", true);
		plugin.getConfig().set("Recipes.silverfish", true);
		plugin.getConfig().set("Recipes.pig", true);
		plugin.getConfig().set("Recipes.zombie pigman", true);
		plugin.getConfig().set("Recipes.ocelot", true);
		plugin.getConfig().set("Recipes.mooshroom", true);
		plugin.getConfig().set("Recipes.ghast", true);
		plugin.getConfig().set("Recipes.creeper", true);
		plugin.getConfig().set("Recipes.enderman", true);
		plugin.getConfig().set("Recipes.horse", true);
		plugin.getConfig().set("Recipes.chicken", true);
		plugin.getConfig().set("Recipes.cave spider", true);
	}
	
	/**
	 * 
	 * @param spawner spawner block
	 * @return returns the type id of the entity the spawner spawns
	 */
	
	@SuppressWarnings("deprecation")
	public short getEntityType(Block spawner){
		// The block must be a spawner, or the cast throws ClassCastException.
		CraftCreatureSpawner state = (CraftCreatureSpawner) spawner.getState();
		// Returns the short numeric type id, the deprecated API flagged by the annotation above;
		// this is the same numbering stored as durability on crafted spawner items.
		return state.getSpawnedType().getTypeId();
	}

	/**
	 * @param tool ItemStack tool
	 * @return true if the tool is a tool
	 */

	public boolean tool(ItemStack tool){
		// Compares the item's deprecated numeric type id against a fixed list of 25 ids; the
		// ItemStack must be non-null, or getTypeId throws NullPointerException.
		switch(tool.getTypeId()){
		case 256:
			return true;
		case 257:
			return true;
		case 258:
			return true;
		case 267:
			return true;
		case 268:
			return true;
		case 269:
			return true;
		case 270:
			return true;
		case 271:
			return true;
		case 272:
			return true;
		case 273:
			return true;
		case 274:
			return true;
		case 275:
			return true;
		case 276:
			return true;
		case 277:
			return true;
		case 278:
			return true;
		case 279:
			return true;
		case 283:
			return true;
		case 284:
			return true;
		case 285:
			return true;
		case 286:
			return true;
		case 290:
			return true;
		case 291:
			return true;
		case 292:
			return true;
		case 293:
			return true;
		case 294:
			return true;
		// Any id not listed above, including the gaps between the listed ranges, is not counted as
		// a tool.
		default:
			return false;
		}
	}

}
