/*
 * Crafts spawners from the console's fixed grid of eight iron fences around one egg, and kills
 * mobs in bulk to count the eggs they drop.
 */
package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CraftAndDropTest extends ServerTestBase{

	@Test
	public void opsAndHoldersOfTheNodeCraftSpawners() throws Exception{
		start();
		// Without op or srspawner.craft the craft event is cancelled and nothing reaches the
		// inventory.
		assertEquals("cancelled\n", run("craft IRON_GOLEM", "inv"));
		assertEquals("0: MOB_SPAWNER x1 data 99 \"Iron Golem Spawner:Tier 1\"\n", run("perm srspawner.craft", "craft IRON_GOLEM", "inv"));
		player.setOp(true);
		// The iron golem spawner from before still fills slot 0, so that line is cut before
		// comparing.
		assertEquals("1: MOB_SPAWNER x1 data 59 \"Cave Spider Spawner:Tier 1\"\n", run("craft CAVE_SPIDER", "inv").replaceFirst("0: .*\n", ""));
	}

	@Test
	public void aRecipeSetToFalseIsNotRegistered() throws Exception{
		writeConfig("Recipes:\n  pig: false\n  wolf: true\n");
		start();
		// With pig set to false no registered recipe matches the pig grid, so craft prints no
		// recipe.
		assertEquals("no recipe\n0: MOB_SPAWNER x1 data 95 \"Wolf Spawner:Tier 1\"\n", run("op", "craft PIG", "craft WOLF", "inv"));
	}

	@Test
	public void mobsDropTheirEggAboutOnceInAHundred() throws Exception{
		start();
		final String drops = run("kill SHEEP 3000");
		final String drop = "dropped MONSTER_EGG x1 data 91 at 1.5 65.0 0.5\n";
		// Each drop prints this same line, so output length over line length counts drops: 3000
		// kills at about one in a hundred give near 30, and 1 to 299 passes.
		final int count = drops.length() / drop.length();
		assertTrue(count + " drops", count >= 1 && count < 300 && drops.replace(drop, "").isEmpty());
		// Withers and ender dragons must drop nothing at all.
		assertEquals("", run("kill WITHER 3000", "kill ENDER_DRAGON 3000"));
	}
}
