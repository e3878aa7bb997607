package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's ItemGroup (class_1761): field_7932 is MISC.
 */
public class class_1761
{
	public static final class_1761 field_7932 = new class_1761();
}
