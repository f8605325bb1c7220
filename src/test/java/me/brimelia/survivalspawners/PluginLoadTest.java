/*
 * Loads the plugin from its plugin.yml as the server does and checks that both commands act, that
 * the config has its Recipes, Spawner and Spawnegg sections, and that 23 recipes are registered.
 */
package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_6_R3.block.CraftCreatureSpawner;
import org.bukkit.entity.EntityType;
import org.junit.Test;

public class PluginLoadTest extends ServerTestBase{

	@Test
	public void enablesFromItsPluginYmlWithCommandsConfigAndRecipes() throws Exception{
		start();
		world.getBlockAt(0, 65, 3).setType(Material.MOB_SPAWNER);
		assertEquals("0: MOB_SPAWNER x1 data 50 \"Creeper Spawner:Tier 1\"\n", run("op", "/srspawner creeper", "/srset cow", "inv"));
		// No look line was played, yet /srset changed the spawner at 0 65 3.
		assertEquals(EntityType.COW, ((CraftCreatureSpawner) world.getBlockAt(0, 65, 3).getState()).getSpawnedType());
		for(String section : new String[]{"Recipes", "Spawner", "Spawnegg"}){
			assertTrue(section, plugin.getConfig().contains(section));
		}
		int recipes = 0;
		// next() runs in the update clause, so each recipe is counted once.
		for(Iterator<?> it = server.recipeIterator(); it.hasNext(); it.next()){
			recipes++;
		}
		assertEquals(23, recipes);
	}
}
