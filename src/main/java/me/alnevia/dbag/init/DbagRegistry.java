/*
 * Holds one static instance of each mod item, and registers each under the dbag namespace only
 * when its config flag is on.
 */
package me.alnevia.dbag.init;

import me.alnevia.dbag.DBag;
import me.alnevia.dbag.item.ItemDeathBag;
import me.alnevia.dbag.item.ItemXpDiamond;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class DbagRegistry 
{
	/**
	 * Both items are built when the class loads, whatever the config says, so the mixins can
	 * compare stacks against them even when registration was skipped.
	 */
	public static final class_1792 XP_DIAMOND = new ItemXpDiamond(new class_1792.class_1793().method_7892(class_1761.field_7932));
	public static final class_1792 DEATH_BAG = new ItemDeathBag(new class_1792.class_1793().method_7892(class_1761.field_7932));
	 	
	public static void init()
	{
		// The memory gem flag is the one that gates the xp_diamond id.
		if (DBag.config.enableMemoryGem)
		{
			class_2378.method_10230(class_2378.field_11142, new class_2960("dbag", "xp_diamond"), XP_DIAMOND);
		}
		
		if (DBag.config.enableDeathBag)
		{
			class_2378.method_10230(class_2378.field_11142, new class_2960("dbag", "death_bag"), DEATH_BAG);
		}
	}
}
