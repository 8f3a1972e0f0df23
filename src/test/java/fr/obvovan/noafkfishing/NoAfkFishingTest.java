/*
 * Tests the plugin end to end: it is loaded into a StandInServer over a temporary folder, fed
 * action lines and judged by the printed output. The server, its players, the buffer and
 * config.yml are shared, so the later tests each begin by calling settings. Order(1) runs
 * startWritesTheConfig before any of them rewrites the file.
 */
package fr.obvovan.noafkfishing;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

import static org.junit.jupiter.api.Assertions.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NoAfkFishingTest {
	@TempDir
	static Path dir;
	static Path config;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final StandInServer server = new StandInServer(new PrintStream(out, true));

	@BeforeAll
	static void load() throws Exception {
		server.load(NoAfkFishingTest.class.getClassLoader(), dir.toFile());
		config = dir.resolve("NoAfkFishing/config.yml");
	}

	/**
	 * Clears the buffer first, so the result holds only the output of these lines.
	 */
	static String run(String... lines) {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	// Angle, blocks, min health, min hunger, hunger per catch; reloaded from the console.
	static void settings(Object... values) throws Exception {
		// Fills the five %s in order; move-every-X-fishing stays 3, so the third catch triggers
		// the place rule.
		Files.writeString(config, String.format("settings: {angle-change-between-fishing: %s, block-change-between-fishing: %s, move-every-X-fishing: 3,"
				+ " min-health-to-fish: %s, min-hunger-to-fish: %s, remove-X-hunger-each-fishing: %s}", values));
		run("cmd console noafkfishing");
	}

	static void catches(String name, int count) {
		for (int i = 0; i < count; i++) run("fish " + name + " CAUGHT_FISH");
	}

	static boolean cancelled(String name, String... actions) {
		run(actions);
		return run("fish " + name + " FISHING").contains("cancelled");
	}

	@Test
	@Order(1)
	void startWritesTheConfig() throws Exception {
		assertTrue(Files.readString(config).startsWith("# NoAfkFishing settings"));
		run("join start");
		catches("start", 3);
		assertTrue(cancelled("start"));
	}

	@Test
	void hungerAndHealthMinimumsShowHalvedFigures() throws Exception {
		settings(0.3, 2, 6, 7, 0);
		// Minimums show halved: food 6 under 7 shows 3.5, then health 5.5 under 6 shows 3 hearts.
		assertTrue(run("join w", "food w 6", "fish w FISHING").matches("(?s).*§c3.5 hunger.*cancelled.*"));
		assertTrue(run("food w 7", "health w 5.5", "fish w FISHING").matches("(?s).*§c3 hearts.*cancelled.*"));
	}

	@Test
	void placeRule() throws Exception {
		settings(0.3, 2, 0, 0, 0);
		run("join p");
		catches("p", 2);
		assertFalse(cancelled("p"), "below 3 catches");
		catches("p", 1);
		assertTrue(run("fish p FISHING").startsWith("[p] You can't fish at the same place."));
		// Still the same place: 1.9 blocks is under 2, and 17 degrees, about 0.297 radians, is
		// under 0.3.
		assertTrue(cancelled("p", "move p 1.9 64 0 17 0"));
		// Exactly 2 blocks away counts as moved.
		assertFalse(cancelled("p", "move p 0 64 2 0 0"), "moved");
		// 18 degrees, about 0.314 radians, counts as turned.
		assertFalse(cancelled("p", "move p 0 64 0 18 0"), "turned");
		catches("p", 1);
		// One catch at the new spot is expected to block again, so moving does not restart the
		// count.
		assertTrue(cancelled("p"), "caught here");
		assertFalse(cancelled("p", "move p 0 64 0 18 0 nether"), "other world");
		settings(0.0001, 2, 0, 0, 0);
		// A 162 degree turn, from yaw 18 to 180, still counts as the same place with this angle.
		assertTrue(cancelled("p", "move p 0 64 0 180 0"), "angle off");
		settings(0.3, 0, 0, 0, 0);
		// Blocks at 0 leaves only turning: yaw 40 is 22 degrees from the catch at 18, over 0.3
		// radians; yaw 30, at 12 degrees, is under.
		assertFalse(cancelled("p", "move p 9 64 0 40 0"), "turned");
		assertTrue(cancelled("p", "move p 9 64 0 30 0"), "distance off");
		settings(0, 0, 0, 0, 0);
		assertFalse(cancelled("p"), "both off");
	}

	@Test
	void eachCatchTakesHungerDownToZero() throws Exception {
		settings(0.3, 2, 0, 0, 3);
		String message = "[h] This fishing reduced your hunger bar by §e1.5§f.\n";
		assertEquals(message + "h CAUGHT_FISH allowed, food 17\n", run("join h", "fish h CAUGHT_FISH"));
		// 3 food a catch takes 20 to 17, shown halved as 1.5; from 2 it stops at 0.
		assertEquals(message + "h CAUGHT_FISH allowed, food 0\n", run("food h 2", "fish h CAUGHT_FISH"));
	}

	@Test
	void exemptPlayersSkipThePlaceRule() throws Exception {
		settings(0.3, 2, 0, 0, 0);
		run("join e", "perm e noafkfishing.exempt");
		catches("e", 3);
		assertFalse(cancelled("e"));
	}

	@Test
	void quitDropsTheCatchRecord() throws Exception {
		settings(0.3, 2, 0, 0, 0);
		run("join q");
		catches("q", 3);
		run("quit q", "join q");
		assertFalse(cancelled("q"));
	}

	@Test
	void reloadNeedsPermissionAddsMissingKeysAndKeepsTheirValues() throws Exception {
		settings(0.3, 2, 0, 10, 0);
		Files.writeString(config, "config-reloaded: '&Edone'");
		assertEquals("[r] §cYou don't have the permission.\n", run("join r", "cmd r noafkfishing"));
		assertEquals("[r] §edone\n", run("perm r noafkfishing.reload", "cmd r noafkfishing"));
		// Reload fills the keys missing from the file from the defaults, where min-hunger-to-fish
		// is 0, yet the earlier 10 is expected to still apply.
		assertTrue(Files.readString(config).contains("min-hunger-to-fish: 0"));
		assertTrue(cancelled("r", "food r 5"), "min-hunger-to-fish keeps 10");
	}
}
