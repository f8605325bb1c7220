// Stand-in for WorldGuard's plugin: a list of cuboid regions, each with the names of its members.
package com.sk89q.worldguard.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin{

	private final List<Region> regions = new ArrayList<Region>();

	/** Protects the cuboid between two corners, both inclusive, for the named members. */
	public void addRegion(int x1, int y1, int z1, int x2, int y2, int z2, String... members){
		regions.add(new Region(new int[]{x1, y1, z1}, new int[]{x2, y2, z2}, Arrays.asList(members)));
	}

	/** False only when the block lies in a region that does not list the player. */
	public boolean canBuild(Player player, Block block){
		final Location at = block.getLocation();
		final int[] point = {at.getBlockX(), at.getBlockY(), at.getBlockZ()};
		for(Region region : regions){
			if(region.contains(point) && !region.members.contains(player.getName())){
				return false;
			}
		}
		return true;
	}

	private static class Region{

		final int[] corner1, corner2;
		final List<String> members;

		Region(int[] corner1, int[] corner2, List<String> members){
			this.corner1 = corner1;
			this.corner2 = corner2;
			this.members = members;
		}

		boolean contains(int[] point){
			for(int i = 0; i < 3; i++){
				if(point[i] < Math.min(corner1[i], corner2[i]) || point[i] > Math.max(corner1[i], corner2[i])){
					return false;
				}
			}
			return true;
		}
	}
}
