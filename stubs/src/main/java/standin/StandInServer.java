// Stand-in for a Minecraft server (stubs/), not part of the plug-in: loads a plug-in as a server
// does, then runs console actions, one a line.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private record Handler(EventPriority priority, Listener listener, Method method) {
	}

	private final PrintStream out;
	private final StandInPlayer console;
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		console = new StandInPlayer("console", out, null) {
			@Override
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Bukkit.pluginManager = (listener, plugin) -> {
			for (Method method : listener.getClass().getMethods()) {
				EventHandler annotation = method.getAnnotation(EventHandler.class);
				// Only public methods are found here, while a Bukkit server also registers a
				// listener's non-public handler methods.
				if (annotation != null && method.getParameterCount() == 1) handlers.add(new Handler(annotation.priority(), listener, method));
			}
			handlers.sort(Comparator.comparing(Handler::priority));
		};
		Bukkit.scheduler = (plugin, task) -> {
			// Tasks wait here until load drains the queue, and no task object is returned;
			// Bukkit's runTask runs a task on the next tick and returns it.
			tasks.add(task);
			return null;
		};
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()), new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) server.run(line);
		server.plugin.onDisable();
	}

	// Loads plugin.yml's main class as a server does, enables it and runs the first tick.
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Object>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
		for (Runnable task; (task = tasks.poll()) != null;) task.run();
	}

	// Each handler whose parameter takes the event, by priority, MONITOR last.
	private void callEvent(Object event) {
		for (Handler handler : handlers) {
			if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.method.invoke(handler.listener, event);
			} catch (ReflectiveOperationException e) {
				// A handler's exception stops dispatch and escapes run, while a Bukkit server logs
				// it and goes on to the other handlers.
				throw new IllegalStateException(e);
			}
		}
	}

	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			StandInPlayer p = a[0].equals("cmd") && a[1].equals("console") ? console : players.get(a[1]);
			if (a[0].equals("join")) players.put(a[1], new StandInPlayer(a[1], out, new Location(world("world"), 0, 64, 0, 0, 0)));
			else if (p == null) out.println("Unknown player: " + a[1]);
			else action(a, p);
		} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
			out.println("Bad action: " + line);
		}
	}

	private void action(String[] a, StandInPlayer p) {
		switch (a[0]) {
			case "move" -> p.teleport(new Location(world(a.length > 7 ? a[7] : "world"), number(a[2]), number(a[3]), number(a[4]), (float) number(a[5]), (float) number(a[6])));
			case "food" -> p.setFoodLevel(Integer.parseInt(a[2]));
			case "health" -> p.setHealth(number(a[2]));
			case "perm" -> p.addPermission(a[2]);
			case "fish" -> {
				PlayerFishEvent event = new PlayerFishEvent(p, PlayerFishEvent.State.valueOf(a[2]));
				callEvent(event);
				out.println(a[1] + " " + a[2] + (event.isCancelled() ? " cancelled" : " allowed") + ", food " + p.getFoodLevel());
			}
			case "quit" -> {
				callEvent(new PlayerQuitEvent(p));
				players.remove(a[1]);
			}
			case "cmd" -> {
				PluginCommand command = commands.get(a[2]);
				if (command == null) out.println("Unknown command: " + a[2]);
				else command.execute(p, a[2], Arrays.copyOfRange(a, 3, a.length));
			}
			default -> out.println("Unknown action: " + a[0]);
		}
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, key -> new World() {
		});
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}
}
