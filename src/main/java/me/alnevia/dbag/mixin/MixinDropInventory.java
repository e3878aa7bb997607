/*
 * When death bags are enabled, this takes over class_1657's dropInventory. It merges the player's
 * three inventory lists in order and serialises them into a tag, then writes that tag to the file
 * chosen by FileHelper.getNewBag. It can also spawn a death bag item entity at the player's
 * position, and it always cancels the original method.
 */
package me.alnevia.dbag.mixin;

import me.alnevia.dbag.DBag;
import me.alnevia.dbag.init.DbagRegistry;
import me.alnevia.dbag.util.FileHelper;
import me.alnevia.dbag.util.ListHelper;

import net.minecraft.class_1262;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MixinDropInventory
{
	@Inject(at = @At("HEAD"), method = "dropInventory", cancellable = true)
	private void dropInventory(CallbackInfo info)
	{
		if (DBag.config.enableDeathBag)
		{
			// The cast through Object is needed because the mixin class is not a subtype of
			// class_1657 at compile time.
			class_1657 player = (class_1657)(Object)this;
			// The order is field_7547, field_7548, field_7544. ItemDeathBag sizes its restore list
			// to the same total.
			class_2371<class_1799> list = ListHelper.mergeDefaultedLists(ListHelper.mergeDefaultedLists(player.field_7514.field_7547, player.field_7514.field_7548), player.field_7514.field_7544);
			class_2487 tag = class_1262.method_5426(new class_2487(), list);
				
				FileHelper.saveToDBag(FileHelper.getNewBag(player), tag);
				if (DBag.config.spawnDeathBag)
				{
					player.method_5770().method_8649(new class_1542(player.method_5770(), player.method_19538().field_1352, player.method_19538().field_1351, player.method_19538().field_1350, new class_1799(DbagRegistry.DEATH_BAG)));
				}
			info.cancel();
		}
	}
}
