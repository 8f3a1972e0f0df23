/*
 * Lets a subclass handle a command declared in plugin.yml: register makes it that command's
 * executor on the Core plugin, and each run reaches execute with the sender wrapped and the
 * arguments as a list.
 */
package fr.obvovan.noafkfishing.common.command;

import fr.obvovan.noafkfishing.common.plugin.Core;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor of a plugin.yml command, which hands each run to {@link #execute}.
 */
public abstract class CommandRegister implements CommandExecutor {

	public void register(String name) {
		Core.getInstance().getCommand(name).setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		execute(new CommandUser(sender), Arrays.asList(args), command, label);
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}

	protected abstract void execute(CommandUser user, List<String> args, Command command, String alias);
}
