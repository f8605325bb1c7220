// Stand-in for Bukkit's org.bukkit.material.SpawnEgg: a monster egg whose data is the mob's id.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class SpawnEgg extends MaterialData{

	public SpawnEgg(EntityType type){
		super(Material.MONSTER_EGG, (byte) type.getTypeId());
	}

	public EntityType getSpawnedType(){
		return EntityType.fromId(getData());
	}
}
