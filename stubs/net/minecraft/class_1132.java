package net.minecraft;

import java.io.File;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.15's IntegratedServer (class_1132): a client's server, saving under
 * saves/<levelName>.
 */
public class class_1132 extends MinecraftServer
{
	public class_1132(String levelName)
	{
		super(levelName, new File(System.getProperty("user.dir"), "saves/" + levelName));
	}
}
