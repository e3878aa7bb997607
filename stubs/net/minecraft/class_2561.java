package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's Text (class_2561).
 */
public interface class_2561
{
	/**
	 * append
	 */
	class_2561 method_10864(String text);

	String getString();
}
