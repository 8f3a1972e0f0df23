// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	// Stand-in only: set by the server.
	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	private InputStream bundledConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	private static <T> T io(Callable<T> call) {
		try {
			return call.call();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		if (!configFile().exists()) io(() -> Files.copy(bundledConfig(), configFile().toPath()));
	}

	public void reloadConfig() {
		// A missing or unreadable file throws IllegalStateException here, while Bukkit logs the
		// error and keeps an empty configuration.
		config = io(() -> new FileConfiguration(Files.newInputStream(configFile().toPath())));
		config.setDefaults(io(() -> new FileConfiguration(bundledConfig())));
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveConfig() {
		// Save failures throw here; Bukkit only logs them.
		io(() -> {
			getConfig().save(configFile());
			return null;
		});
	}
}
