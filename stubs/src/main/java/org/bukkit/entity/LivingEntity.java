// Stand-in for Bukkit's org.bukkit.entity.LivingEntity: a mob of a type at a place.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity{

	private final EntityType type;
	protected Location location;

	public LivingEntity(EntityType type, Location location){
		this.type = type;
		this.location = location;
	}

	public EntityType getType(){
		return type;
	}

	public Location getLocation(){
		return location;
	}

	public World getWorld(){
		return location.getWorld();
	}
}
