package fr.obvovan.noafkfishing.common.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the enabled plugin for the helpers. start() runs once the server has started.
 */
public abstract class Core extends JavaPlugin {
	private static Core instance;

	public static Core getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		enable();
		Bukkit.getScheduler().runTask(this, this::start);
	}

	@Override
	public void onDisable() {
		disable();
	}

	public abstract void enable();

	public abstract void start();

	public abstract void disable();
}
