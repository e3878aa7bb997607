package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's TypedActionResult (class_1271): a result and a value; the server
 * here only reads the result.
 */
public class class_1271<T>
{
	private final class_1269 result;

	public class_1271(class_1269 result, T value)
	{
		this.result = result;
	}

	public class_1269 getResult()
	{
		return result;
	}
}
