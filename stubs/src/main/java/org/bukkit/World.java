// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit;

public interface World {
}
