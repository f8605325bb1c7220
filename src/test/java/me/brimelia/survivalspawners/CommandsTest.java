/*
 * Drives /srspawner and /srset as console lines and compares what the inventory and block
 * printouts show. It covers the item's name and stack size, /srset acting only on a spawner the
 * player looks at, the usage line for malformed arguments, and refusal for a player without op or
 * the node.
 */
package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.junit.Test;

public class CommandsTest extends ServerTestBase{

	/**
	 * Command.execute prints this usage once for each call whose executor returns false, so
	 * several bad calls repeat it.
	 */
	private static final String USAGE = "/srspawner <mob> [tier] [amount]\n";

	@Test
	public void srspawnerGivesNamedSpawnersOfTheMob() throws Exception{
		start();
		// Five spawners stack in slot 0, with the tier after the colon in the display name.
		assertEquals("0: MOB_SPAWNER x5 data 54 \"Zombie Spawner:Tier 3\"\n", run("op", "/srspawner zombie 3 5", "inv"));
	}

	@Test
	public void srsetChangesTheLookedAtSpawnerOnly() throws Exception{
		start();
		world.getBlockAt(0, 64, 2).setType(Material.MOB_SPAWNER);
		// The look line aims the player at the spawner so /srset finds it; only the mob changes,
		// and delay 20 is also what an untouched spawner shows below.
		assertEquals("MOB_SPAWNER spawns PIG_ZOMBIE delay 20\n", run("op", "look 0 64 2", "/srset zombiepig", "block 0 64 2"));
		assertEquals("/srset <mob>\n", run("/srset bat bat"));
		world.getBlockAt(0, 64, 2).setType(Material.IRON_FENCE);
		// Once the looked-at block is a fence, /srset only prints usage and the block stays a
		// fence.
		assertEquals("/srset <mob>\nIRON_FENCE\n", run("/srset cow", "block 0 64 2"));
	}

	@Test
	public void srspawnerArgumentForms() throws Exception{
		start();
		// Tier 5, tier 0, a non-numeric tier and a non-numeric amount each print usage once.
		assertEquals(USAGE + USAGE + USAGE + USAGE, run("op", "/srspawner pig 5 2", "/srspawner pig 0 2", "/srspawner pig x 2", "/srspawner pig 2 x"));
		assertEquals("Incorrect arguments you must specify a mob type.\n" + USAGE + USAGE, run("/srspawner", "/srspawner unicorn", "inv"));
		// A non-numeric tier with no amount still gives one tier 1 spawner, unlike the
		// three-argument form above.
		assertEquals("0: MOB_SPAWNER x1 data 90 \"Pig Spawner:Tier 1\"\n", run("/srspawner pig x", "inv"));
	}

	@Test
	public void onlyOpsAndHoldersOfTheNodeMayUseTheCommands() throws Exception{
		start("PermissionsEx");
		world.getBlockAt(0, 65, 3).setType(Material.MOB_SPAWNER);
		// Without op or the node both commands print usage, inv prints nothing and the spawner
		// keeps its pig.
		assertEquals(USAGE + "/srset <mob>\nMOB_SPAWNER spawns PIG delay 20\n", run("/srspawner pig", "/srset cow", "inv", "block 0 65 3"));
		assertEquals("0: MOB_SPAWNER x1 data 90 \"Pig Spawner:Tier 1\"\n", run("perm srspawner.commands", "/srspawner pig", "inv"));
	}
}
