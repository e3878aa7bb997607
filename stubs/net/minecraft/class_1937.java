package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.15's World (class_1937): its side and the item entities in it.
 */
public class class_1937
{
	/**
	 * isClient
	 */
	public final boolean field_9236;
	public final List<class_1542> items = new ArrayList<>();
	private final MinecraftServer server;

	public class_1937(MinecraftServer server, boolean isClient)
	{
		this.server = server;
		this.field_9236 = isClient;
	}

	/**
	 * isClient
	 */
	public boolean method_8608()
	{
		return field_9236;
	}

	/**
	 * spawnEntity: an item entity with an empty stack is not kept.
	 */
	public boolean method_8649(class_1542 entity)
	{
		return !entity.getStack().isEmpty() && items.add(entity);
	}

	/**
	 * getServer
	 */
	public MinecraftServer method_8503()
	{
		return server;
	}
}
