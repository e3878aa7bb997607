/*
 * Entry point of the mod: it loads DbagConfig into the shared static field, then registers the
 * items. The order matters because DbagRegistry.init reads that config.
 */
package me.alnevia.dbag;

import io.github.cottonmc.cotton.config.ConfigManager;

import me.alnevia.dbag.init.DbagRegistry;
import me.alnevia.dbag.lib.DbagConfig;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DBag implements ModInitializer
{
	/**
	 * Null until onInitialize runs. The registry, the mixins and FileHelper all read it
	 * statically.
	 */
	public static DbagConfig config;
	public static final Logger LOGGER = LogManager.getLogger();

	@Override
	public void onInitialize()
	{
		//Load configuration file
		config = ConfigManager.loadConfig(DbagConfig.class);
		//Initialize items
		DbagRegistry.init();
	}

	public static Logger getLogger()
	{
		return LOGGER;
	}

}
