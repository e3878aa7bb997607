/*
 * Creates the mod's two items when the class loads and registers both on the mod event bus when
 * Forge fires the item registry event.
 */
package me.alnevia.dbag.item;

import me.alnevia.dbag.DBag;
import me.alnevia.dbag.lib.DBConstants;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(modid = DBConstants.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
@ObjectHolder(DBConstants.MODID)
public class DBItems {
    /**
     * ConditionalShapedRecipe and the drop handler compare against these same instances.
     */
    public static final Item DEATH_BAG   = new ItemDeathBag();
    public static final Item MEMORY_GEM  = new ItemXpDiamond();
    
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(DEATH_BAG);
        event.getRegistry().register(MEMORY_GEM);
        DBag.LOGGER.info("Registering Items");
    }
}
