// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/**
	 * Stand-in only: what the server sets before it enables the plug-in.
	 */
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

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try (InputStream in = bundledConfig()) {
			if (!configFile().exists()) Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads config.yml from the data folder, with the bundled one as its defaults.
	 */
	public void reloadConfig() {
		try (InputStream file = Files.newInputStream(configFile().toPath()); InputStream bundled = bundledConfig()) {
			config = new FileConfiguration(file);
			config.setDefaults(new FileConfiguration(bundled));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
