/*
 * Handles the plugin's registered command. A sender with the reload permission gets the
 * configuration reloaded and a confirmation, and anyone else gets the no-permission message.
 */
package fr.obvovan.noafkfishing;

import fr.obvovan.noafkfishing.common.command.CommandRegister;
import fr.obvovan.noafkfishing.common.command.CommandUser;

import java.util.List;

import org.bukkit.command.Command;

import static fr.obvovan.noafkfishing.NoAfkFishing.CONFIG_RELOADED;
import static fr.obvovan.noafkfishing.NoAfkFishing.NO_PERMISSION;

public class CommandHandler extends CommandRegister {
	private final NoAfkFishing plugin;

	public CommandHandler(NoAfkFishing module) {
		plugin = module;
	}

	@Override
	protected void execute(CommandUser user, List<String> args, Command command, String alias) {
		// Arguments, alias and command are ignored, so every invocation is treated as a reload
		// request.
		if (user.hasPermission("noafkfishing.reload")) {
			plugin.reload();
			user.tell(CONFIG_RELOADED);
		} else {
			user.tell(NO_PERMISSION);
		}
	}
}
