package fr.obvovan.noafkfishing.common.event;

import fr.obvovan.noafkfishing.common.plugin.Core;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public final class Events {
	private Events() {
	}

	/**
	 * Registers the listener's handlers for the Core plugin.
	 */
	public static void register(Listener listener) {
		Bukkit.getPluginManager().registerEvents(listener, Core.getInstance());
	}
}
