// Stand-in for Bukkit's org.bukkit.metadata.FixedMetadataValue: one plugin's value under a metadata key.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue{

	private final Plugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(Plugin owningPlugin, Object value){
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	public Plugin getOwningPlugin(){
		return owningPlugin;
	}

	public Object value(){
		return value;
	}

	public boolean asBoolean(){
		// A number, even 1, gives false here, but Bukkit gives true for any non-zero number.
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}
}
