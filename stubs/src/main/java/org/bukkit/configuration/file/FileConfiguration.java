// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration: YAML sections read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{

	private Map<Object, Object> root = new LinkedHashMap<Object, Object>();

	public void load(File file) throws IOException{
		try(InputStream in = new FileInputStream(file)){
			final Map<Object, Object> loaded = new Yaml().load(in);
			root = loaded != null ? loaded : new LinkedHashMap<Object, Object>();
		}
	}

	public void save(File file) throws IOException{
		file.getAbsoluteFile().getParentFile().mkdirs();
		final DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new FileWriter(file)){
			new Yaml(options).dump(root, out);
		}
	}

	/** The value or section at a path whose parts '.' separates, or null. */
	public Object get(String path){
		Object node = root;
		for(String key : path.split("\\.")){
			if(!(node instanceof Map)){
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public boolean contains(String path){
		return get(path) != null;
	}

	public boolean getBoolean(String path){
		// No defaults: a missing path reads false, where Bukkit falls back on configured defaults.
		return Boolean.TRUE.equals(get(path));
	}

	/** Sets the value, making the sections on the way. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		final String[] keys = path.split("\\.");
		Map<Object, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++){
			if(!(section.get(keys[i]) instanceof Map)){
				section.put(keys[i], new LinkedHashMap<Object, Object>());
			}
			section = (Map<Object, Object>) section.get(keys[i]);
		}
		// A null value is stored, where Bukkit's set removes the path.
		section.put(keys[keys.length - 1], value);
	}
}
