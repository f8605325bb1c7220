// Stand-in for Bukkit's org.bukkit.inventory.PlayerInventory: 36 slots, the first 9 of them the hotbar.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory{

	private final ItemStack[] contents = new ItemStack[36];
	private int heldItemSlot;

	/** The stack in that slot, or null when it is empty. */
	public ItemStack getItem(int slot){
		final ItemStack item = contents[slot];
		return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
	}

	public int getSize(){
		return contents.length;
	}

	/** Puts each stack in the first empty slot; returns those that did not fit, by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items){
		final HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++){
			left.put(i, items[i]);
			// Unlike Bukkit, a stack never merges into a matching one and always takes a whole
			// empty slot.
			for(int slot = 0; slot < contents.length; slot++){
				if(getItem(slot) == null){
					contents[slot] = items[i];
					left.remove(i);
					break;
				}
			}
		}
		return left;
	}

	public void setHeldItemSlot(int slot){
		heldItemSlot = slot;
	}

	/** The live stack in the held slot, so that setAmount on it changes the inventory. */
	public ItemStack getItemInHand(){
		if(getItem(heldItemSlot) == null){
			contents[heldItemSlot] = new ItemStack(Material.AIR, 0);
		}
		return contents[heldItemSlot];
	}

	public void setItemInHand(ItemStack item){
		contents[heldItemSlot] = item;
	}
}
