package net.fabricmc.loader.api;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Fabric Loader's FabricLoader. The launcher calls launch in the game's class loader:
 * it fixes the side, creates each "main" entrypoint and calls onInitialize, then starts the game.
 */
public class FabricLoader
{
	private static FabricLoader instance;
	private final EnvType environmentType;

	private FabricLoader(EnvType environmentType)
	{
		this.environmentType = environmentType;
	}

	public static FabricLoader getInstance()
	{
		return instance;
	}

	public EnvType getEnvironmentType()
	{
		return environmentType;
	}

	/**
	 * A null level name starts a dedicated server, any other a client's integrated server.
	 */
	public static void launch(List<String> entrypoints, String levelName, BufferedReader in, PrintStream out) throws Exception
	{
		instance = new FabricLoader(levelName == null ? EnvType.SERVER : EnvType.CLIENT);
		for (String name : entrypoints)
		{
			((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		}
		MinecraftServer.start(levelName, in, out);
	}
}
