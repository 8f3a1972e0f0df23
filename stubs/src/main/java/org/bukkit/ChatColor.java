// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE).matcher(text)
				.replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
