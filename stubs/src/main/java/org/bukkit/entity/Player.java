// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends OfflinePlayer, CommandSender {
	int getFoodLevel();

	void setFoodLevel(int foodLevel);

	double getHealth();

	Location getLocation();
}
