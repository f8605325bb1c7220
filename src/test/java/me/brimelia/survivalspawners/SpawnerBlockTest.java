package me.brimelia.survivalspawners;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.junit.Test;

public class SpawnerBlockTest extends ServerTestBase{

	@Test
	public void placingTakesTheItemsMobAndTierOutsideOthersRegions() throws Exception{
		start("WorldGuard");
		// A tier 3 blaze item placed in the open gives a blaze spawner with delay 10 and its tier
		// metadata.
		assertEquals("MOB_SPAWNER spawns BLAZE delay 10 Tier2=false Tier3=true\n",
				run("op", "/srspawner blaze 3 3", "place 0 64 2", "block 0 64 2"));
		// Inside a region listing only someone else the place is not cancelled, but the block
		// stays a plain pig spawner.
		assertEquals("MOB_SPAWNER spawns PIG delay 20\n", run("region 0 60 10 4 70 12 someone", "place 2 64 11", "block 2 64 11"));
		// In the player's own region the item's blaze and tier apply again.
		assertEquals("MOB_SPAWNER spawns BLAZE delay 10 Tier2=false Tier3=true\n", run("region 0 60 20 4 70 22 player", "place 2 64 21", "block 2 64 21"));
	}

	@Test
	public void eggsUpgradeAMatchingSpawnerOneTierAtATime() throws Exception{
		start("PermissionsEx");
		run("op", "perm srspawner.eggs", "perm srspawner.upgrade", "/srspawner pig", "place 0 64 2");
		// Costs traced from the leftovers: tier 2 takes 1 of 2 eggs, tier 3 takes 3 of 4, tier 4
		// takes all 5; too few eggs take none, and each use is cancelled so no mob spawns.
		assertEquals("That spawner is now tier 2.\ncancelled\n0: MONSTER_EGG x1 data 90\n", run("hold MONSTER_EGG 2 90", "use 0 64 2", "inv"));
		assertEquals("You need 3 spawn eggs to upgrade that spawner.\ncancelled\n0: MONSTER_EGG x2 data 90\n", run("hold MONSTER_EGG 2 90", "use 0 64 2", "inv"));
		assertEquals("That spawner is now tier 3.\ncancelled\n0: MONSTER_EGG x1 data 90\n", run("hold MONSTER_EGG 4 90", "use 0 64 2", "inv"));
		assertEquals("You need 5 spawn eggs to upgrade that spawner.\ncancelled\n", run("hold MONSTER_EGG 4 90", "use 0 64 2"));
		assertEquals("That spawner is now tier 4.\ncancelled\n", run("hold MONSTER_EGG 5 90", "use 0 64 2", "inv"));
		// At tier 4 nothing changes; delay reads 0 and Tier1 to Tier3 read false.
		assertEquals("That spawner is already tier 4.\ncancelled\nMOB_SPAWNER spawns PIG delay 0 Tier1=false Tier2=false Tier3=false Tier4=true\n",
				run("hold MONSTER_EGG 5 90", "use 0 64 2", "block 0 64 2"));
		// An egg of another mob is not cancelled, so the console spawns that mob and the spawner
		// is left alone.
		assertEquals("spawned COW\n", run("hold MONSTER_EGG 5 92", "use 0 64 2"));
	}

	@Test
	public void eggsAndUpgradesTakeAnOpOrAHolderOfTheNode() throws Exception{
		start("PermissionsEx");
		run("op", "/srspawner pig", "place 0 64 2", "hold MONSTER_EGG 3 90");
		player.setOp(false);
		// As a non-op the first use is cancelled, srspawner.eggs alone lets the egg spawn a pig,
		// and adding srspawner.upgrade turns the third use into an upgrade.
		assertEquals("cancelled\nspawned PIG\nThat spawner is now tier 2.\ncancelled\n",
				run("use 0 64 2", "perm srspawner.eggs", "use 0 64 2", "perm srspawner.upgrade", "use 0 64 2"));
	}

	@Test
	public void breakingWithSilkTouchDropsTheTieredSpawner() throws Exception{
		start("PermissionsEx");
		run("op", "perm srspawner.eggs", "perm srspawner.upgrade", "/srspawner pig 2 1", "place 0 64 2");
		// The silk touch drop names mob and tier in another format than /srspawner's items, and
		// falls at the block's corner since Block.getLocation is integral.
		assertEquals("dropped MOB_SPAWNER x1 data 90 \"PIG Spawner: Tier - 2\" at 0.0 64.0 2.0\nAIR\n",
				run("hold DIAMOND_PICKAXE 1 0 SILK_TOUCH", "break 0 64 2", "block 0 64 2"));
	}

	@Test
	public void breakingWithAToolNeedsThePermission() throws Exception{
		start();
		run("op", "/srspawner pig", "place 0 64 2");
		player.setOp(false);
		// A non-op with a stick still breaks it; Block.setType keeps metadata, so Tier1 outlives
		// the change to air.
		assertEquals("AIR Tier1=true\n", run("hold STICK", "break 0 64 2", "block 0 64 2"));
		world.getBlockAt(0, 64, 2).setType(Material.MOB_SPAWNER);
		// A pickaxe without the permission is cancelled with this message and the spawner stays.
		assertEquals("You do not have permission to place spawners.\ncancelled\n", run("hold IRON_PICKAXE", "break 0 64 2"));
		assertEquals(Material.MOB_SPAWNER, world.getBlockAt(0, 64, 2).getType());
	}
}
