package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's ItemEntity (class_1542): a stack lying at a position.
 */
public class class_1542
{
	private final class_243 pos;
	private final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack)
	{
		this.pos = new class_243(x, y, z);
		this.stack = stack;
	}

	public class_1799 getStack()
	{
		return stack;
	}

	@Override
	public String toString()
	{
		return stack + " at " + pos;
	}
}
