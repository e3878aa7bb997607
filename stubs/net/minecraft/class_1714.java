package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft 1.15's CraftingTableContainer (class_1714): its result update.
 */
public class class_1714
{
	/**
	 * On the server side, puts a copy of the first matching recipe's output, or EMPTY, into the
	 * result inventory.
	 */
	public static void updateResult(int syncId, class_1937 world, class_1657 player, class_1715 craftingInv, class_1731 resultInv)
	{
		if (!world.field_9236)
		{
			Optional<class_3955> recipe = world.method_8503().method_3772().method_8132(class_3956.field_17545, craftingInv, world);
			resultInv.stack = recipe.isPresent() ? recipe.get().method_8110().copy() : class_1799.field_8037;
		}
	}
}
