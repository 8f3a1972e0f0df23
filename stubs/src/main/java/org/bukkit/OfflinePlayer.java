// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();
}
