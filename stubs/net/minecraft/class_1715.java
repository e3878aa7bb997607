package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's CraftingInventory (class_1715): a 3x3 grid, row by row.
 */
public class class_1715
{
	public final class_2371<class_1799> stacks = class_2371.method_10213(9, class_1799.field_8037);
}
