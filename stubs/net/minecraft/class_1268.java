package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's Hand (class_1268): only the main hand is used here.
 */
public enum class_1268
{
	field_5808
}
