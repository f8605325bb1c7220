// Stand-in for Bukkit's org.bukkit.World: air but for placed blocks, one Block object per coordinate.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Wither;
import org.bukkit.inventory.ItemStack;

public class World{

	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final List<LivingEntity> entities = new ArrayList<LivingEntity>();

	public World(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public Block getBlockAt(int x, int y, int z){
		final String key = x + " " + y + " " + z;
		Block block = blocks.get(key);
		if(block == null){
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	public LivingEntity spawnEntity(Location loc, EntityType type){
		final LivingEntity entity = type == EntityType.WITHER ? new Wither(loc)
				: type == EntityType.ENDER_DRAGON ? new EnderDragon(loc) : new LivingEntity(type, loc);
		entities.add(entity);
		return entity;
	}

	public List<LivingEntity> getEntities(){
		return entities;
	}

	public void dropItem(Location loc, ItemStack item){
		// Only prints the drop, where Bukkit spawns an item entity.
		System.out.println("dropped " + item + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
	}

	/**
	 * No random offset here, unlike Bukkit, which scatters the drop slightly.
	 */
	public void dropItemNaturally(Location loc, ItemStack item){
		dropItem(loc, item);
	}
}
