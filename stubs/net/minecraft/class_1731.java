package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's CraftingResultInventory (class_1731): one stack.
 */
public class class_1731
{
	public class_1799 stack = class_1799.field_8037;
}
