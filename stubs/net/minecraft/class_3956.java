package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's RecipeType (class_3956): field_17545 is CRAFTING.
 */
public class class_3956<T>
{
	public static final class_3956<class_3955> field_17545 = new class_3956<>();
}
