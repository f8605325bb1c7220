/*
 * Writes per-mob Spawner settings, starts, disables and starts again in the same folder, then
 * checks that the settings are read back and that a spawner set to false cannot be placed while
 * its egg stays allowed.
 */
package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigRestartTest extends ServerTestBase{

	@Test
	public void adminSpawnerSettingSurvivesARestartAndIsEnforced() throws Exception{
		writeConfig("Spawner:\n  CREEPER: false\n  PIG: true\n");
		start();
		server.getPluginManager().disablePlugins();
		start();
		assertFalse(plugin.m.isSpawnerAllowed("CREEPER"));
		assertTrue(plugin.m.isSpawnEggAllowed("CREEPER"));
		assertTrue(run("op", "/srspawner creeper", "place 0 64 2", "block 0 64 2").startsWith("cancelled\nAIR"));
		// The refused creeper spawner stays in slot 0, so the pig spawner lands in slot 1.
		assertEquals("MOB_SPAWNER spawns PIG delay 20 Tier1=true\n", run("/srspawner pig", "slot 1", "place 0 64 3", "block 0 64 3"));
	}
}
