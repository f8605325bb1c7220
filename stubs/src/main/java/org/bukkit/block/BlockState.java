// Stand-in for Bukkit's org.bukkit.block.BlockState: changes reach the block at once, so update() has nothing left to write.
package org.bukkit.block;

public class BlockState{

	public boolean update(){
		return true;
	}
}
