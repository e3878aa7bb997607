package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's MinecraftClient (class_310): a single-player client and its
 * integrated server.
 */
public class class_310
{
	private static class_310 instance;
	private final class_1132 server;

	public class_310(class_1132 server)
	{
		this.server = server;
		instance = this;
	}

	/**
	 * getInstance
	 */
	public static class_310 method_1551()
	{
		return instance;
	}

	/**
	 * getServer
	 */
	public class_1132 method_1576()
	{
		return server;
	}
}
