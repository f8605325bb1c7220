// Stand-in for Bukkit's org.bukkit.block.Block: its type, its metadata per plugin and, while it is a spawner, that spawner.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_6_R3.block.CraftCreatureSpawner;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

public class Block{

	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private CraftCreatureSpawner spawner;
	private final Map<String, List<FixedMetadataValue>> metadata = new LinkedHashMap<String, List<FixedMetadataValue>>();

	public Block(World world, int x, int y, int z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld(){
		return world;
	}

	public Location getLocation(){
		return new Location(world, x, y, z);
	}

	public Material getType(){
		return type;
	}

	/** A block that becomes a spawner spawns pigs until told otherwise. */
	public void setType(Material type){
		if(type != this.type){
			spawner = type == Material.MOB_SPAWNER ? new CraftCreatureSpawner() : null;
		}
		this.type = type;
	}

	/** The live spawner for a spawner block, else a plain state. */
	public BlockState getState(){
		// Gives the live spawner, not a snapshot as Bukkit does, so changes need no update().
		return spawner != null ? spawner : new BlockState();
	}

	public void setMetadata(String key, FixedMetadataValue value){
		removeMetadata(key, value.getOwningPlugin());
		if(!metadata.containsKey(key)){
			metadata.put(key, new ArrayList<FixedMetadataValue>());
		}
		metadata.get(key).add(value);
	}

	public List<FixedMetadataValue> getMetadata(String key){
		return metadata.containsKey(key) ? metadata.get(key) : new ArrayList<FixedMetadataValue>();
	}

	public boolean hasMetadata(String key){
		return metadata.containsKey(key);
	}

	public void removeMetadata(String key, Plugin owner){
		final List<FixedMetadataValue> values = metadata.get(key);
		if(values == null){
			return;
		}
		for(Iterator<FixedMetadataValue> it = values.iterator(); it.hasNext();){
			if(it.next().getOwningPlugin() == owner){
				it.remove();
			}
		}
		if(values.isEmpty()){
			metadata.remove(key);
		}
	}

	/** The console's view: the type, a spawner's mob and delay, then each metadata key with its value. */
	@Override
	public String toString(){
		final StringBuilder s = new StringBuilder(type.name());
		if(spawner != null){
			s.append(" spawns ").append(spawner.getSpawnedType()).append(" delay ").append(spawner.getDelay());
		}
		for(Map.Entry<String, List<FixedMetadataValue>> e : metadata.entrySet()){
			s.append(' ').append(e.getKey()).append('=').append(e.getValue().get(0).value());
		}
		return s.toString();
	}
}
