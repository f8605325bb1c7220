// Stand-in for Bukkit's org.bukkit.inventory.ShapedRecipe: rows of letters, each letter an ingredient.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe implements Recipe{

	/** The durability of an ingredient that takes any data. */
	private static final short ANY = Short.MAX_VALUE;

	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, ItemStack> ingredients = new HashMap<Character, ItemStack>();

	public ShapedRecipe(ItemStack result){
		this.result = result.clone();
	}

	public ItemStack getResult(){
		return result.clone();
	}

	public ShapedRecipe shape(String... rows){
		// Bukkit throws unless there are 1 to 3 rows of 1 to 3 characters, while this stub keeps
		// any shape.
		this.rows = rows.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient){
		ingredients.put(key, new ItemStack(ingredient, 1, ANY));
		return this;
	}

	public ShapedRecipe setIngredient(char key, MaterialData ingredient){
		ingredients.put(key, ingredient.toItemStack(1));
		return this;
	}

	/** Whether a 3 by 3 grid, row by row with null for an empty slot, holds this recipe. */
	public boolean matches(ItemStack[] grid){
		for(int i = 0; i < 9; i++){
			final String row = i / 3 < rows.length ? rows[i / 3] : "";
			final ItemStack want = i % 3 < row.length() ? ingredients.get(row.charAt(i % 3)) : null;
			final ItemStack have = grid[i];
			if(want == null ? have != null : have == null || have.getType() != want.getType()
					|| (want.getDurability() != ANY && want.getDurability() != have.getDurability())){
				return false;
			}
		}
		return true;
	}
}
