/*
 * Reads the mod's settings from Forge's suggested config file into public static flags during
 * pre-initialization, where other code such as DBRecipeHandler reads them; loadConfig must
 * therefore run before recipes are registered, or every flag still reads false.
 */
package me.alnevia.dbag.handler;

import me.alnevia.dbag.lib.DBConstants;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class DBConfigHandler {
	
	// general
	public static boolean recipeBag;
	public static boolean recipeGem;
	public static boolean respawn;
	public static boolean dropBag;
	
	public static void loadConfig(FMLPreInitializationEvent event) {
		
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		
		config.load();
		
		// general
		recipeBag = config.get("General", "recipeBag.enable", true).getBoolean(true);
		recipeGem = config.get("General", "recipeGem.enable", true).getBoolean(true);
		dropBag = config.get("General", "dropBag.enable", true).getBoolean(true);
		respawn = config.get("General", "respawn.enable", false).getBoolean(false);
		
		// Asking for an existing key returns the same property, so these calls only attach
		// descriptions, which save then writes out.
		config.get("General", "recipeBag.enable", true).setComment("Set true make death bag craftable.");
		config.get("General", "recipeGem.enable", true).setComment("Set true make xp gem craftable.");
		config.get("General", "dropBag.enable", true).setComment("Set true to drop a bag of 'found' items at the player's location upon death.");
		
		// Values outside 1 to 10 are clamped, so 15 in the file yields 10.
		DBConstants.DEATHCAP = config.getInt("deathcap", "General", 5, 1, 10, "Set number of deaths to save inventory from before overwriting, max 10.");

		config.save();
		
	}

}
