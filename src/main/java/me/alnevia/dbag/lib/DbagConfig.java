/*
 * Settings loaded by ConfigManager under the name DbagConfigFile. The booleans gate item
 * registration, crafting and death handling, and deathCap bounds how many bag files a player
 * keeps.
 */
package me.alnevia.dbag.lib;

import blue.endless.jankson.Comment;

import io.github.cottonmc.cotton.config.annotations.ConfigFile;

@ConfigFile(name = "DbagConfigFile")
public class DbagConfig
{
	@Comment("Enables Death Bags, with this set true items will not drop on the ground on character death.") 
	public boolean enableDeathBag = true;
	@Comment("Causes a Bag of 'Found' Items to spawn at the the location a player dies.") 
	public boolean spawnDeathBag = true;
	@Comment("Allows a Bag of 'Found' Items to be crafted in a crafting bench.") 
	public boolean craftableDeathBag = true;
	@Comment("Enables Memory Gem, with this set true the item known as a Memory Gem will exist, though not necessarily be craftable.")
	public boolean enableMemoryGem = true;
	@Comment("Allows the Memory Gem to be crafted in a crafting bench.")
	public boolean craftableMemoryGem = true;
	@Comment("Sets the number of deaths before un-retrieved backs being overwritten. Recommended value remain between 1 and 10.")
	public int deathCap = 5;
}
