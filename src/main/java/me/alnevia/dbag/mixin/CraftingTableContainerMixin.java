/*
 * Injects at the head of class_1714's updateResult. On the server it looks up the crafting recipe
 * that matches the grid. If that recipe's output item is a death bag or a memory gem whose
 * craftable flag is off, it cancels the call, so the rest of updateResult is skipped.
 */
package me.alnevia.dbag.mixin;

import java.util.Optional;

import me.alnevia.dbag.DBag;
import me.alnevia.dbag.init.DbagRegistry;

import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingTableContainerMixin
{
	@Inject(at = @At("HEAD"), method = "updateResult", cancellable = true)
	private static void updateResult(int syncId, class_1937 world, class_1657 player, class_1715 craftingInv, class_1731 resultInv, CallbackInfo info)
	{
		if (!world.field_9236)
		{
			Optional<class_3955> recipe = world.method_8503().method_3772().method_8132(class_3956.field_17545, craftingInv, world);

			if (recipe.isPresent())
			{
				// The output is read from the recipe itself, so only the recipe's fixed output
				// item decides the outcome.
				class_1799 stack = recipe.get().method_8110();

				// An identity comparison is enough because the registry keeps a single static
				// instance of each item.
				if (!DBag.config.craftableDeathBag && stack.method_7909() == DbagRegistry.DEATH_BAG)
				{
					info.cancel();
				}
				else if (!DBag.config.craftableMemoryGem && stack.method_7909() == DbagRegistry.XP_DIAMOND)
				{
					info.cancel();
				}
			}
		}
	}
}
