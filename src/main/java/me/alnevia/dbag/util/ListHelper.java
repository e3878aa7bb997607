/*
 * Helpers for stack lists. One joins two lists into a new list of their combined size. The other
 * gives each stack to the player and, on the server, spawns any stack that method_7394 rejects as
 * an item entity at the player's position.
 */
package me.alnevia.dbag.util;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public class ListHelper
{
	public static class_2371<class_1799> mergeDefaultedLists(class_2371<class_1799> list1, class_2371<class_1799> list2)
	{
		class_2371<class_1799> newList = class_2371.method_10213(list1.size() + list2.size(), class_1799.field_8037);
		
		for (int i = 0; i < list1.size(); i++)
		{
			newList.set(i, list1.get(i));
		}
		
		for (int j = 0; j < list2.size(); j++)
		{
			// The offset by list1's size puts list2 after it. For example, sizes 36 and 4 place
			// list2 at indexes 36 to 39.
			newList.set(list1.size() + j, list2.get(j));
		}

		return newList;
	}
	
	public static void giveListedItemsToPlayer(class_1657 player, class_2371<class_1799> list)
	{
		for (class_1799 stack : list)
		{
			if (!player.field_7514.method_7394(stack))
			{
				if (!player.method_5770().method_8608())
				{
					player.method_5770().method_8649(new class_1542(player.method_5770(), player.method_19538().method_10216(), player.method_19538().method_10214(), player.method_19538().method_10215(), stack));
				}
			}
		}
	}
}
