package fr.obvovan.noafkfishing.common.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Base plugin: keeps the enabled instance for the common helpers and splits the life cycle into
 * enable, start (first tick, once the server has started) and disable.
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
