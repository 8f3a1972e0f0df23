// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.scheduler;

public interface BukkitTask {
}
