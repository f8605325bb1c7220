// Stand-in for Bukkit's org.bukkit.plugin.PluginManager: loads plugins from their plugin.yml and hands events to listeners.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager{

	private final Server server;
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();

	public PluginManager(Server server){
		this.server = server;
	}

	/** Loads the plugin that the loader's plugin.yml names: its main class, its name and its commands. */
	@SuppressWarnings("unchecked")
	public Plugin loadPlugin(ClassLoader loader) throws Exception{
		final Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			if(in == null){
				throw new IllegalArgumentException("no plugin.yml");
			}
			description = new Yaml().load(in);
		}
		final JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.initialize(server, (String) description.get("name"), (Map<String, Map<String, Object>>) description.get("commands"), loader);
		return addPlugin(plugin);
	}

	public Plugin addPlugin(Plugin plugin){
		plugins.put(plugin.getName(), plugin);
		return plugin;
	}

	public Plugin getPlugin(String name){
		return plugins.get(name);
	}

	public Collection<Plugin> getPlugins(){
		return plugins.values();
	}

	/** A set, never null, as on the game's server; the stand-in keeps no registry of permissions, so it is empty. */
	public Set<?> getPermissions(){
		return Collections.emptySet();
	}

	public void enablePlugins(){
		for(Plugin plugin : plugins.values()){
			plugin.onEnable();
		}
	}

	public void disablePlugins(){
		for(Plugin plugin : plugins.values()){
			plugin.onDisable();
		}
	}

	/**
	 * The plugin is ignored, while Bukkit refuses to register for a plugin that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin){
		// Only public methods are found, while Bukkit also registers a listener's own non-public
		// handlers.
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1){
				handlers.add(new AbstractMap.SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	/** Calls each handler that takes the event; a handler's failure is reported and the others still run. */
	public void callEvent(Event event){
		for(Map.Entry<Listener, Method> handler : handlers){
			final Method method = handler.getValue();
			if(method.getParameterTypes()[0].isInstance(event)){
				try{
					method.invoke(handler.getKey(), event);
				}catch(InvocationTargetException e){
					System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
				}catch(IllegalAccessException e){
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
