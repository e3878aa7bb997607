package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1132;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Stand-in for Minecraft 1.15's server: here the dedicated one, saving under world/ (class_1132 is
 * the integrated one). It runs one command a line from its input and prints what each did.
 */
public class MinecraftServer
{
	private final String levelName;
	/**
	 * There is one world here, unlike Minecraft, whose server keeps one per dimension.
	 */
	private final class_1937 world = new class_1937(this, false);
	private final class_1863 recipeManager = new class_1863();
	/**
	 * Players are made on first mention and keyed by name here, whereas Minecraft tracks them in
	 * its player manager.
	 */
	private final Map<String, class_1657> players = new HashMap<>();

	protected MinecraftServer(String levelName, File saveDir)
	{
		this.levelName = levelName;
		new File(saveDir, "playerdata").mkdirs();
	}

	/**
	 * A null level name starts a dedicated server, any other a client with its integrated server.
	 */
	public static void start(String levelName, BufferedReader in, PrintStream out) throws IOException
	{
		MinecraftServer server = levelName == null ? new MinecraftServer("world", new File(System.getProperty("user.dir"), "world")) : new class_310(new class_1132(levelName)).method_1576();
		out.println("Started " + server.levelName);
		for (String line; (line = in.readLine()) != null;)
		{
			if (!line.trim().isEmpty())
			{
				out.println(server.run(line.trim().split("\\s+")));
			}
		}
	}

	/**
	 * getRecipeManager
	 */
	public class_1863 method_3772()
	{
		return recipeManager;
	}

	/**
	 * getLevelName
	 */
	public String method_3726()
	{
		return levelName;
	}

	private String run(String[] args)
	{
		try
		{
			String name = args.length > 1 ? args[1] : null;
			class_1657 player = name == null ? null : players.computeIfAbsent(name, key -> new class_1657(world, key));
			switch (args[0])
			{
				case "give":
					class_1799 stack = new class_1799(item(args[2]), args.length > 3 ? Integer.parseInt(args[3]) : 1);
					String given = stack.toString();
					if (!player.field_7514.method_7394(stack))
					{
						// What does not fit is placed at the player's position with no pickup
						// delay or owner, unlike Minecraft's give, which drops it from the player.
						world.method_8649(new class_1542(world, player.method_19538().field_1352, player.method_19538().field_1351, player.method_19538().field_1350, stack));
					}
					return "Gave " + given + " to " + name;
				case "tp":
					player.teleport(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
					return name + " is at " + player.method_19538();
				case "xp":
					player.method_7316(Integer.parseInt(args[2]));
					return name + " has level " + player.field_7520;
				case "use":
					player.field_7514.selectedSlot = Integer.parseInt(args[2]);
					class_1799 held = player.method_5998(class_1268.field_5808);
					if (held.isEmpty())
					{
						return "Nothing in slot " + args[2];
					}
					String used = held.toString();
					player.sneaking = args.length > 3 && args[3].equals("sneak");
					class_1269 result = held.method_7909().method_7836(world, player, class_1268.field_5808).getResult();
					player.sneaking = false;
					return name + " used " + used + (result == class_1269.field_5812 ? ": success" : ": pass");
				case "kill":
					player.dropInventory();
					players.put(name, new class_1657(world, name));
					return name + " died at " + player.method_19538();
				case "pickup":
					int before = world.items.size();
					// Every item entity is offered regardless of distance, unlike Minecraft, where
					// only items touching the player are picked up.
					world.items.forEach(entity -> player.field_7514.method_7394(entity.getStack()));
					world.items.removeIf(entity -> entity.getStack().isEmpty());
					return name + " picked up " + (before - world.items.size()) + " of " + before + " item entities";
				case "ground":
					List<String> lines = new ArrayList<>();
					world.items.forEach(entity -> lines.add(entity.toString()));
					return lines.isEmpty() ? "Nothing on the ground" : String.join("\n", lines);
				case "inv":
					return inventory(player);
				case "craft":
					class_1715 grid = new class_1715();
					for (int cell = 0; cell < 9; cell++)
					{
						grid.stacks.set(cell, args[cell + 2].equals("-") ? class_1799.field_8037 : new class_1799(item(args[cell + 2])));
					}
					class_1731 resultInv = new class_1731();
					class_1714.updateResult(0, world, player, grid, resultInv);
					return "Crafting result: " + resultInv.stack;
				default:
					return "Unknown command " + args[0];
			}
		}
		catch (RuntimeException e)
		{
			return "Error: " + e.getMessage();
		}
	}

	private static class_1792 item(String id)
	{
		class_1792 item = class_1792.byId(new class_2960(id));
		if (item == null)
		{
			throw new IllegalArgumentException("unknown item " + id);
		}
		return item;
	}

	/**
	 * The level, then each non-empty slot with its stack, its glint and its tooltip lines.
	 */
	private String inventory(class_1657 player)
	{
		StringBuilder text = new StringBuilder(player.method_5820() + " has level " + player.field_7520);
		String[] names = { "main", "armor", "offhand" };
		for (int list = 0; list < 3; list++)
		{
			class_2371<class_1799> stacks = player.field_7514.lists().get(list);
			for (int slot = 0; slot < stacks.size(); slot++)
			{
				class_1799 stack = stacks.get(slot);
				if (!stack.isEmpty())
				{
					boolean glint = stack.method_7909().method_7886(stack);
					List<class_2561> tooltip = new ArrayList<>();
					stack.method_7909().method_7851(stack, world, tooltip, new class_1836() {});
					text.append("\n").append(names[list]).append(" ").append(slot).append(": ").append(stack).append(glint ? " (glint)" : "");
					tooltip.forEach(line -> text.append(" | ").append(line.getString()));
				}
			}
		}
		return text.toString();
	}
}
