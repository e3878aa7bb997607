/*
 * Registers shaped crafting recipes for the two items in DBItems, each group only when its
 * DBConfigHandler flag is set, so the config must be loaded first.
 */
package me.alnevia.dbag.handler;

import me.alnevia.dbag.item.DBItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DBRecipeHandler {
	/**
	 * Shared one-item stacks reused as recipe ingredients.
	 */
	private static ItemStack goldNugget = new ItemStack(Items.field_151074_bl);
	private static ItemStack leather = new ItemStack(Items.field_151116_aA);
	private static ItemStack string = new ItemStack(Items.field_151007_F);
	private static ItemStack wool = new ItemStack(Blocks.field_150325_L);
	private static ItemStack diamond = new ItemStack(Items.field_151045_i);
	private static ItemStack emerald = new ItemStack(Items.field_151166_bC);
	
	public static void registerRecipes(){

		if (DBConfigHandler.recipeBag) {
			GameRegistry.addShapedRecipe(new ItemStack(DBItems.deathBag), " S ", "LGL", " L ", 'S', string, 'L',leather,'G',goldNugget);
			// Same shape as above with only the L ingredient changed, letting either material
			// craft the bag.
			GameRegistry.addShapedRecipe(new ItemStack(DBItems.deathBag), " S ", "LGL", " L ", 'S', string, 'L',wool,'G',goldNugget);
		}
		
		if (DBConfigHandler.recipeGem) {
			// Plus shape: four E around a central D, corners empty.
			GameRegistry.addShapedRecipe(new ItemStack(DBItems.xpDiamond), " E ", "EDE", " E ", 'E', emerald, 'D', diamond);
		}
	}
}
