package me.alnevia.dbag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the game the way the README does, in a temporary folder, and types commands.
 */
class DbagTest
{
	private static final String BAG_GRID = "- minecraft:string - minecraft:leather minecraft:gold_nugget minecraft:leather - minecraft:leather -";
	private static final String GEM_GRID = "- minecraft:emerald - minecraft:emerald minecraft:diamond minecraft:emerald - minecraft:emerald -";

	@TempDir
	Path dir;

	/**
	 * The output of one start.
	 */
	private String start(String options, String... commands) throws Exception
	{
		String userDir = System.getProperty("user.dir");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BufferedReader in = new BufferedReader(new StringReader(String.join("\n", commands)));
		System.setProperty("user.dir", dir.toString());
		try
		{
			Launcher.start(options.isEmpty() ? new String[0] : options.split(" "), in, new PrintStream(out, true, "UTF-8"));
		}
		finally
		{
			System.setProperty("user.dir", userDir);
		}
		return out.toString("UTF-8");
	}

	private void config(String json) throws IOException
	{
		Files.createDirectories(dir.resolve("config"));
		Files.write(dir.resolve("config/DbagConfigFile.json5"), json.getBytes(StandardCharsets.UTF_8));
	}

	private static String lines(String... lines)
	{
		return String.join(System.lineSeparator(), lines) + System.lineSeparator();
	}

	@Test
	void startWritesTheConfigAndRegistersTheItemsItEnables() throws Exception
	{
		String give = "give alex dbag:death_bag";
		String giveGem = "give alex dbag:xp_diamond";
		assertEquals(lines("Started world", "Gave dbag:death_bag x1 to alex", "Gave dbag:xp_diamond x1 to alex"), start("", give, giveGem));
		String config = new String(Files.readAllBytes(dir.resolve("config/DbagConfigFile.json5")), StandardCharsets.UTF_8);
		assertTrue(config.contains("// Enables Death Bags") && config.contains("\"enableMemoryGem\": true") && config.contains("\"deathCap\": 5"), config);

		config("{ \"enableMemoryGem\": false }");
		assertEquals(lines("Started world", "Gave dbag:death_bag x1 to alex", "Error: unknown item dbag:xp_diamond"), start("", give, giveGem));
		config("{ \"enableDeathBag\": false }");
		assertEquals(lines("Started world", "Error: unknown item dbag:death_bag", "Gave dbag:xp_diamond x1 to alex"), start("", give, giveGem));
	}

	@Test
	void deathSavesTheInventoryToABagFileAndSpawnsOneBag() throws Exception
	{
		String out = start("", "give alex minecraft:dirt 10", "tp alex 5 70 -3", "kill alex", "ground", "inv alex");
		assertTrue(out.endsWith(lines("alex died at 5.0 70.0 -3.0", "dbag:death_bag x1 at 5.0 70.0 -3.0", "alex has level 0")), out);
		assertTrue(Files.exists(dir.resolve("world/playerdata/alex.0.dbag")));

		config("{ \"spawnDeathBag\": false }");
		assertTrue(start("", "give alex minecraft:dirt", "kill alex", "ground").endsWith(lines("Nothing on the ground")));
		assertTrue(Files.exists(dir.resolve("world/playerdata/alex.1.dbag")));

		config("{ \"enableDeathBag\": false }");
		assertTrue(start("", "give alex minecraft:dirt", "kill alex", "ground").endsWith(lines("minecraft:dirt x1 at 0.0 64.0 0.0")));
		assertFalse(Files.exists(dir.resolve("world/playerdata/alex.2.dbag")));
	}

	/**
	 * Gives the files in playerdata the times of deaths that came in this order.
	 */
	private void age(String... oldestFirst) throws IOException
	{
		for (int i = 0; i < oldestFirst.length; i++)
		{
			Files.setLastModifiedTime(dir.resolve("world/playerdata").resolve(oldestFirst[i]), FileTime.fromMillis(1_000_000_000_000L + i * 60_000L));
		}
	}

	@Test
	void theNextDeathPastTheCapOverwritesTheOldestBagAndBagsGiveBackTheNewestFirst() throws Exception
	{
		config("{ \"deathCap\": 3 }");
		start("", "give alex minecraft:dirt", "kill alex", "give alex minecraft:stone", "kill alex", "give alex minecraft:sand", "kill alex");
		age("alex.1.dbag", "alex.0.dbag", "alex.2.dbag");
		start("", "give alex minecraft:gravel", "kill alex");
		Map<String, String> items = new HashMap<>();
		items.put("alex.0.dbag", "minecraft:dirt");
		items.put("alex.1.dbag", "minecraft:gravel");
		items.put("alex.2.dbag", "minecraft:sand");
		// Oldest listed first and newest in the middle, so a pick bounded by the first listed file's time is caught
		String[] listed = dir.resolve("world/playerdata").toFile().list();
		age(listed[0], listed[2], listed[1]);
		String out = start("", "give alex dbag:death_bag 3", "use alex 0", "use alex 0", "use alex 0", "inv alex");
		assertTrue(out.endsWith(lines("alex has level 0", "main 1: " + items.get(listed[1]) + " x1", "main 2: " + items.get(listed[2]) + " x1",
				"main 3: " + items.get(listed[0]) + " x1")), out);
		assertEquals(0, dir.resolve("world/playerdata").toFile().list().length);
	}

	@Test
	void aBagGivesBackTheSavedDeathAndDropsWhatDoesNotFit() throws Exception
	{
		Files.createDirectories(dir.resolve("world/playerdata"));
		Files.write(dir.resolve("world/playerdata/al.0.dbag"), "not a bag".getBytes(StandardCharsets.UTF_8));
		String out = start("", "give alex dbag:xp_diamond", "xp alex 1", "use alex 0", "give alex minecraft:stone 5", "kill alex",
				"give al dbag:death_bag 2", "use al 0", "use al 0", "inv al",
				"pickup alex", "give alex minecraft:dirt 2240", "use alex 0", "ground", "inv alex");
		// al's unreadable file and then no file at all use up a bag each, and alex's bag is not al's
		assertTrue(out.contains(lines("al has level 0", "alex picked up 1 of 1 item entities")), out);
		assertTrue(out.contains(lines("dbag:xp_diamond x1 {levels=1} at 0.0 64.0 0.0", "minecraft:stone x5 at 0.0 64.0 0.0", "alex has level 0", "main 1: minecraft:dirt x64")), out);
		assertFalse(out.contains("main 0:"), out);
		assertEquals(0, dir.resolve("world/playerdata").toFile().list().length);
	}

	@Test
	void aClientKeepsItsBagsUnderItsSave() throws Exception
	{
		start("--client MyWorld", "give alex minecraft:dirt 3", "kill alex");
		assertTrue(Files.exists(dir.resolve("saves/MyWorld/playerdata/alex.0.dbag")));
		assertFalse(Files.exists(dir.resolve("world")));
		String out = start("--client MyWorld", "give alex dbag:death_bag", "use alex 0", "inv alex");
		assertTrue(out.endsWith(lines("alex has level 0", "main 1: minecraft:dirt x3")), out);
	}

	@Test
	void theMemoryGemStoresLevelsUpTo128AndGivesThemBack() throws Exception
	{
		List<String> commands = new ArrayList<>(Arrays.asList("give alex dbag:xp_diamond", "use alex 0", "inv alex", "xp alex 2", "use alex 0", "use alex 0", "use alex 0", "inv alex",
				"use alex 0 sneak", "inv alex", "give bob dbag:xp_diamond", "use bob 0 sneak", "inv bob", "give carol dbag:xp_diamond", "xp carol 130"));
		commands.addAll(Collections.nCopies(129, "use carol 0"));
		commands.add("inv carol");
		String out = start("", commands.toArray(new String[0]));
		assertTrue(out.contains(lines("alex has level 0", "main 0: dbag:xp_diamond x1 {levels=0} | Levels stored: 0")), out);
		assertTrue(out.contains(lines("alex has level 0", "main 0: dbag:xp_diamond x1 {levels=2} (glint) | Levels stored: 2")), out);
		assertTrue(out.contains(lines("alex has level 1", "main 0: dbag:xp_diamond x1 {levels=1} (glint) | Levels stored: 1")), out);
		assertTrue(out.contains(lines("bob has level 0", "main 0: dbag:xp_diamond x1 {levels=0} | Levels stored: 0")), out);
		assertTrue(out.endsWith(lines("carol has level 2", "main 0: dbag:xp_diamond x1 {levels=128} (glint) | Levels stored: 128")), out);
	}

	@Test
	void theGemsTooltipAndGlintFollowItsStoredLevels() throws Exception
	{
		String out = start("", "give alex dbag:xp_diamond", "inv alex", "xp alex 3", "use alex 0", "inv alex", "use alex 0 sneak", "inv alex");
		assertTrue(out.contains(lines("main 0: dbag:xp_diamond x1 {} | Use to store a level, sneak and use to take one back")), out);
		assertTrue(out.contains(lines("main 0: dbag:xp_diamond x1 {levels=1} (glint) | Levels stored: 1")), out);
		assertTrue(out.endsWith(lines("main 0: dbag:xp_diamond x1 {levels=0} | Levels stored: 0")), out);
	}

	@Test
	void theRecipesCraftABagOrAGem() throws Exception
	{
		String out = start("", "craft alex " + BAG_GRID, "craft alex " + BAG_GRID.replace("leather", "white_wool"), "craft alex " + GEM_GRID,
				"craft alex " + BAG_GRID.replaceFirst("leather", "white_wool"), "craft alex " + GEM_GRID.replace("diamond", "dirt"));
		assertEquals(lines("Started world", "Crafting result: dbag:death_bag x1", "Crafting result: dbag:death_bag x1", "Crafting result: dbag:xp_diamond x1",
				"Crafting result: nothing", "Crafting result: nothing"), out);
	}

	@Test
	void eachCraftableSwitchStopsOnlyItsOwnItem() throws Exception
	{
		config("{ \"craftableDeathBag\": false }");
		assertEquals(lines("Started world", "Crafting result: nothing", "Crafting result: dbag:xp_diamond x1"), start("", "craft alex " + BAG_GRID, "craft alex " + GEM_GRID));
		config("{ \"craftableMemoryGem\": false }");
		assertEquals(lines("Started world", "Crafting result: dbag:death_bag x1", "Crafting result: nothing"), start("", "craft alex " + BAG_GRID, "craft alex " + GEM_GRID));
	}
}
