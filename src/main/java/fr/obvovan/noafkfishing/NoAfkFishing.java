/*
 * Plugin entry point that holds each tunable setting and message in static fields, which the
 * listener and command handler read directly. The field initialisers act as fallbacks: reload
 * reads the config file and overwrites each field, keeping the current value when a key is absent.
 * Enabling loads the config first, then registers the fish listener and the command, so both see
 * configured values from their first use.
 */
package fr.obvovan.noafkfishing;

import fr.obvovan.noafkfishing.common.plugin.Core;
import fr.obvovan.noafkfishing.common.utils.ChatUtils;

import org.bukkit.configuration.file.FileConfiguration;

public class NoAfkFishing extends Core {
	/**
	 * Compared against Vector.angle, so it is in radians; at or below 0.0001 the angle test is
	 * skipped.
	 */
	public static double ANGLE_CHANGE_BETWEEN_FISHING = 0.3;
	public static int BLOCK_CHANGE_BETWEEN_FISHING = 2;
	/**
	 * Number of recorded catches before the location checks begin.
	 */
	public static int MOVE_EVERY_X_FISHING = 3;

	public static int MIN_HEALTH_TO_FISH = 0;
	public static int MIN_HUNGER_TO_FISH = 0;
	public static int REMOVE_X_HUNGER_EACH_FISHING = 0;

	public static String CANNOT_FISH_SAME_PLACE = "You can't fish at the same place.";
	public static String NEED_MORE_HEALTH = "You need to have at least §c{heart} hearts§f to fish.";
	public static String NEED_MORE_HUNGER = "You need to have at least §c{hunger} hunger§f to fish.";
	public static String FISHING_REMOVED_HUNGER = "This fishing reduced your hunger bar by §e{0}§f.";

	public static String CONFIG_RELOADED = "§aConfig was reloaded !";
	public static String NO_PERMISSION = "§cYou don't have the permission.";

	@Override
	public void enable() {
		reload();
		new EventListener().register();
		new CommandHandler(this).register("noafkfishing");
	}

	@Override
	public void start() {

	}

	@Override
	public void disable() {

	}

	/**
	 * Also called by the command handler, so values change at runtime without registering anything
	 * again.
	 */
	public void reload() {
		// Writes the bundled default file if none exists and rereads it from disk. It then adds
		// any missing default keys and saves, so keys added to the defaults appear in an older
		// file.
		saveDefaultConfig();
		reloadConfig();
		getConfig().options().copyDefaults(true).copyHeader(true);
		saveConfig();
		FileConfiguration c = getConfig();
		ANGLE_CHANGE_BETWEEN_FISHING = c.getDouble("settings.angle-change-between-fishing", ANGLE_CHANGE_BETWEEN_FISHING);
		BLOCK_CHANGE_BETWEEN_FISHING = c.getInt("settings.block-change-between-fishing", BLOCK_CHANGE_BETWEEN_FISHING);
		MOVE_EVERY_X_FISHING = c.getInt("settings.move-every-X-fishing", MOVE_EVERY_X_FISHING);
		MIN_HEALTH_TO_FISH = c.getInt("settings.min-health-to-fish", MIN_HEALTH_TO_FISH);
		MIN_HUNGER_TO_FISH = c.getInt("settings.min-hunger-to-fish", MIN_HUNGER_TO_FISH);
		REMOVE_X_HUNGER_EACH_FISHING = c.getInt("settings.remove-X-hunger-each-fishing", REMOVE_X_HUNGER_EACH_FISHING);
		// Messages are colorized once here, so the listener only has to substitute placeholders.
		CANNOT_FISH_SAME_PLACE = ChatUtils.colorize(c.getString("messages.cannot-fish-same-place", CANNOT_FISH_SAME_PLACE));
		NEED_MORE_HEALTH = ChatUtils.colorize(c.getString("messages.need-more-health", NEED_MORE_HEALTH));
		NEED_MORE_HUNGER = ChatUtils.colorize(c.getString("messages.need-more-hunger", NEED_MORE_HUNGER));
		FISHING_REMOVED_HUNGER = ChatUtils.colorize(c.getString("messages.fishing-removed-hunger", FISHING_REMOVED_HUNGER));

		CONFIG_RELOADED = ChatUtils.colorize(c.getString("config-reloaded", CONFIG_RELOADED));
		NO_PERMISSION = ChatUtils.colorize(c.getString("messages.no-permission", NO_PERMISSION));
	}
}
