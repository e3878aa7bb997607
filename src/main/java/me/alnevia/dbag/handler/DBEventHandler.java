/*
 * Replaces a player's death drops with a saved bag file. On a living drops event for a player,
 * with death bags enabled, each dropped entity's stack is written into an NBT list. The list is
 * stored with a false "Recieved" flag and saved through DBagHelper to the file that getNewBag
 * picks. A DEATH_BAG item may then be spawned where the player stood, and the event is cancelled.
 */
package me.alnevia.dbag.handler;

import java.io.File;

import me.alnevia.dbag.item.DBItems;
import me.alnevia.dbag.util.DBagHelper;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DBEventHandler {
    @SubscribeEvent
    public void onPlayerDrops(LivingDropsEvent event) {
        
        if (event.getEntityLiving() instanceof PlayerEntity && DBConfig.COMMON.ENABLE_DEATH_BAG.get()) {
            
            PlayerEntity player = (PlayerEntity)event.getEntityLiving();
            
            //put the items from the player that would have dropped into an NBT list
            ListNBT itemList = new ListNBT();
            
            // Copying to an array gives a fixed snapshot of the drops; an empty drop list still
            // yields a bag with an empty Items list.
            ItemEntity[] drops = event.getDrops().toArray(new ItemEntity[0]);
            
            for (int x = 0; x < drops.length; ++x){
                CompoundNBT itemCompound = new CompoundNBT();
                drops[x].func_92059_d().func_77955_b(itemCompound);
                itemList.add(itemCompound);
            }            
            
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_218657_a("Items", itemList);
            
            //mark the bag's contents as not yet received
            nbt.func_74757_a("Recieved", false);
            
            // If getNewBag fails it returns null and saveToDBag then writes nothing, while the
            // event below is still cancelled.
            File file = DBagHelper.getNewBag(player);
            DBagHelper.saveToDBag(file, nbt);
            
            if (DBConfig.COMMON.SPAWN_DEATH_BAG.get()) {
                player.func_130014_f_().func_217376_c(new ItemEntity(player.func_130014_f_(), 
                        player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        new ItemStack(DBItems.DEATH_BAG)));
            }
            
            //And stop the event so the items don't actually drop
            event.setCanceled(true);
        }
    }
}
