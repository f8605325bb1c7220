/*
 * Calls the plugin's helper directly: area spawning, the permission check through GroupManager or
 * PermissionsEx, spawner tiers stored as block metadata, and tool detection.
 */
package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MethodsTest extends ServerTestBase{

	@Test
	public void spawnMobRadiusSpawnsEachMobWithinTheRadiusInThePositiveDirection() throws Exception{
		start();
		// The bounds run from the floored centre, 100 and -201, two blocks upward, so no zombie
		// may land below the centre's block.
		plugin.m.spawnMobRadius(world, EntityType.ZOMBIE, new Location(world, 100.7, 64, -200.2), 3, 40);
		assertEquals(40, world.getEntities().size());
		for(LivingEntity mob : world.getEntities()){
			assertEquals(EntityType.ZOMBIE, mob.getType());
			assertTrue(mob.getLocation().getX() >= 100 && mob.getLocation().getX() <= 102);
			assertEquals(64, mob.getLocation().getY(), 0);
			assertTrue(mob.getLocation().getZ() >= -201 && mob.getLocation().getZ() <= -199);
		}
	}

	@Test
	public void hasPermissionDeniesWithoutAPermissionsPlugin() throws Exception{
		start();
		// Op and a granted node are still denied when no permissions plugin is loaded.
		run("op", "perm srspawner.place");
		assertFalse(plugin.m.hasPermission(player, "srspawner.place"));
	}

	@Test
	public void hasPermissionAsksGroupManagerThenPermissionsEx() throws Exception{
		// Each set starts a fresh server; with GroupManager and PermissionsEx both loaded the
		// answer must still follow the granted node.
		for(String[] plugins : new String[][]{{"EssentialsGroupManager"}, {"PermissionsEx"}, {"GroupManager", "PermissionsEx"}}){
			start(plugins);
			run("op", "perm srspawner.place");
			assertTrue(plugin.m.hasPermission(player, "srspawner.place"));
			// An op is denied a node that was never granted.
			assertFalse(plugin.m.hasPermission(player, "srspawner.break"));
		}
	}

	@Test
	public void spawnerTiersOutsideOneToFourChangeNothing() throws Exception{
		start();
		final Block block = world.getBlockAt(1, 2, 3);
		block.setType(Material.MOB_SPAWNER);
		// A spawner with no tier metadata reads as tier 1.
		assertEquals(1, plugin.m.getSpawnerTier(block));
		plugin.m.setSpawnerTier(block, 3);
		plugin.m.setSpawnerTier(block, 0);
		plugin.m.setSpawnerTier(block, 5);
		assertEquals(3, plugin.m.getSpawnerTier(block));
		// Tier 3 brings delay from 20 to 10; Tier2=false stays ahead of Tier3=true because
		// Block.toString lists keys in the order they were first set.
		assertEquals("MOB_SPAWNER spawns PIG delay 10 Tier2=false Tier3=true", block.toString());
	}

	@Test
	public void toolTakesOnlyTheListedIds(){
		// The helper is built with a null plugin here.
		assertTrue(new Methods(null).tool(new ItemStack(Material.WOOD_SWORD, 1)));
		assertFalse(new Methods(null).tool(new ItemStack(Material.STICK, 1)));
	}
}
