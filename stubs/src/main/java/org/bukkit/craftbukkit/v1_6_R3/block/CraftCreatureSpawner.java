// Stand-in for CraftBukkit's spawner state: the mob and the delay of one spawner block.
package org.bukkit.craftbukkit.v1_6_R3.block;

import org.bukkit.block.BlockState;
import org.bukkit.entity.EntityType;

public class CraftCreatureSpawner extends BlockState{

	private EntityType spawnedType = EntityType.PIG;
	private int delay = 20;

	public EntityType getSpawnedType(){
		return spawnedType;
	}

	public void setSpawnedType(EntityType type){
		spawnedType = type;
	}

	public int getDelay(){
		return delay;
	}

	public void setDelay(int delay){
		this.delay = delay;
	}
}
