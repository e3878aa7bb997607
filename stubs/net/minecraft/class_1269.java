package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's ActionResult (class_1269): SUCCESS and PASS.
 */
public enum class_1269
{
	field_5812, field_5811
}
