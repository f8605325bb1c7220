// Stand-in for Bukkit's org.bukkit.entity.EntityType: the game's mob ids.
package org.bukkit.entity;

public enum EntityType{
	CREEPER(50), SKELETON(51), SPIDER(52), GIANT(53), ZOMBIE(54), SLIME(55), GHAST(56), PIG_ZOMBIE(57),
	ENDERMAN(58), CAVE_SPIDER(59), SILVERFISH(60), BLAZE(61), MAGMA_CUBE(62), ENDER_DRAGON(63), WITHER(64),
	BAT(65), WITCH(66), PIG(90), SHEEP(91), COW(92), CHICKEN(93), WOLF(95), MUSHROOM_COW(96), SNOWMAN(97),
	OCELOT(98), IRON_GOLEM(99), HORSE(100), VILLAGER(120), PLAYER(-1);

	private final short id;

	EntityType(int id){
		this.id = (short) id;
	}

	public short getTypeId(){
		return id;
	}

	/** The type with that id, or null when there is none. */
	public static EntityType fromId(int id){
		for(EntityType type : values()){
			if(type.id == id && id >= 0){
				return type;
			}
		}
		return null;
	}
}
