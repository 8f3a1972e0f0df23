package fr.obvovan.noafkfishing.common.utils;

import org.bukkit.ChatColor;

public final class ChatUtils {
	private ChatUtils() {
	}

	/**
	 * Turns {@code &} colour codes into {@code §} codes.
	 */
	public static String colorize(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
