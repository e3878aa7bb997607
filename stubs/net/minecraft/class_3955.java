package net.minecraft;

import java.util.Objects;

import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;

/**
 * Stand-in for Minecraft 1.15's CraftingRecipe (class_3955), here a shaped recipe: up to 3x3
 * cells from the grid's top left, matched by item id.
 */
public class class_3955
{
	private final class_2960[] cells;
	private final class_1799 output;

	private class_3955(class_2960[] cells, class_1799 output)
	{
		this.cells = cells;
		this.output = output;
	}

	/**
	 * getOutput
	 */
	public class_1799 method_8110()
	{
		return output;
	}

	public boolean matches(class_1715 grid)
	{
		for (int cell = 0; cell < cells.length; cell++)
		{
			class_1799 stack = grid.stacks.get(cell);
			if (!Objects.equals(cells[cell], stack.isEmpty() ? null : class_2378.field_11142.getId(stack.method_7909())))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * A "minecraft:crafting_shaped" recipe file; null for any other type or when the output item
	 * is not registered.
	 */
	public static class_3955 fromJson(JsonObject json)
	{
		JsonObject result = json.getObject("result");
		class_1792 item = class_1792.byId(new class_2960(result.get(String.class, "item")));
		if (item == null || !"minecraft:crafting_shaped".equals(json.get(String.class, "type")))
		{
			return null;
		}
		JsonArray pattern = json.get(JsonArray.class, "pattern");
		class_2960[] cells = new class_2960[9];
		for (int row = 0; row < pattern.size(); row++)
		{
			String line = pattern.getString(row, "");
			for (int column = 0; column < line.length(); column++)
			{
				if (line.charAt(column) != ' ')
				{
					cells[row * 3 + column] = new class_2960(json.recursiveGet(String.class, "key." + line.charAt(column) + ".item"));
				}
			}
		}
		return new class_3955(cells, new class_1799(item, result.getInt("count", 1)));
	}
}
