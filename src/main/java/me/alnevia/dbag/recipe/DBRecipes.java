/*
 * Registers a recipe serializer under the id dbag:conditional_shaped on the mod bus during the
 * serializer registry event.
 */
package me.alnevia.dbag.recipe;

import me.alnevia.dbag.lib.DBConstants;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder(DBConstants.MODID)
@Mod.EventBusSubscriber(modid = DBConstants.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DBRecipes {    
    
    /**
     * Starts as null and is not assigned by the code here; the register method builds its
     * serializer directly.
     */
    public static IRecipeSerializer<ConditionalShapedRecipe> CONDITIONAL_SHAPED = null;
    
    @SubscribeEvent
    public static void register(final RegistryEvent.Register<IRecipeSerializer<?>> event) {
        // The registered instance is a ShapedRecipe.Serializer, with only its registry name set
        // here.
        event.getRegistry().register(new ShapedRecipe.Serializer()
                .setRegistryName(new ResourceLocation(DBConstants.MODID, "conditional_shaped")));
    }
}
