/*
 * A shaped recipe whose crafted result follows the config's craft switches for the two mod items.
 */
package me.alnevia.dbag.recipe;

import me.alnevia.dbag.handler.DBConfig;
import me.alnevia.dbag.item.DBItems;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class ConditionalShapedRecipe extends ShapedRecipe {
    public ConditionalShapedRecipe(ResourceLocation id, String group, int recipeWidth,
            int recipeHeight, NonNullList<Ingredient> ingredients, ItemStack recipeOutput) {
        super(id, group, recipeWidth, recipeHeight, ingredients, recipeOutput);
    }
    
    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        // The parent's result is compared with the DBItems instances. When its item is DEATH_BAG
        // and CRAFT_DEATH_BAG is off, or MEMORY_GEM and CRAFT_MEMORY_GEM is off,
        // ItemStack.field_190927_a is returned in place of the output.
        if (super.func_77572_b(inv).func_77973_b() == DBItems.DEATH_BAG && !DBConfig.COMMON.CRAFT_DEATH_BAG.get()) {
            return ItemStack.field_190927_a;
        }
        else if (super.func_77572_b(inv).func_77973_b() == DBItems.MEMORY_GEM && !DBConfig.COMMON.CRAFT_MEMORY_GEM.get()) {
            return ItemStack.field_190927_a;
        }
        return func_77571_b().func_77946_l();
    }
}
