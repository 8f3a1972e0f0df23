// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults, copyHeader;

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		copyHeader = value;
		return this;
	}
}
