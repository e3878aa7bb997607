/*
 * Item that restores a saved death inventory when used on the server. It takes the newest bag file
 * from FileHelper, reads its tag and deletes the file. It then unpacks the tag into a list and
 * hands the stacks back through ListHelper, and finally consumes one bag from the hand.
 */
package me.alnevia.dbag.item;

import java.io.File;

import me.alnevia.dbag.util.FileHelper;
import me.alnevia.dbag.util.ListHelper;

import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

public class ItemDeathBag extends class_1792
{
	public ItemDeathBag(class_1792.class_1793 settings)
	{
		super(settings);
	}
	
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand)
	{
		// Server side only and player must be non-null
		if(player != null && !world.method_8608())
		{
			File file = FileHelper.getCurrentBag(player);
			if (file != null)
			{	
				class_2487 tag = FileHelper.loadFromDbag(file);	
				// Removing the file once it has been read means the same bag file cannot be
				// restored twice.
				file.delete();
				if(tag != null)
				{
					// The size is the sum of the three inventory lists, in the same shape as the
					// merged list MixinDropInventory saves, so entries written from that list fit.
					class_2371<class_1799> list = class_2371.method_10213(
							player.field_7514.field_7547.size() +
							player.field_7514.field_7548.size() +
							player.field_7514.field_7544.size(),
							class_1799.field_8037);	
					class_1262.method_5429(tag, list);
					ListHelper.giveListedItemsToPlayer(player, list);
				}
			}
			// Remove one Bag of "Found" Items from the player's hand
			player.method_5998(hand).method_7934(1);
		}
		
		return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
	}
}
