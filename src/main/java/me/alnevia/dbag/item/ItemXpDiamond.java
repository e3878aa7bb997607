/*
 * Item that stores experience levels in the stack's "levels" tag entry. On the server, a use while
 * method_5715 is true moves one level from the gem back to the player. Otherwise it moves one
 * level from the player into the gem, up to DbagConstants.MAXLEVELS. The two client-side methods
 * read the same entry: one returns a flag for a positive count, the other builds a tooltip line.
 */
package me.alnevia.dbag.item;

import java.util.List;

import me.alnevia.dbag.lib.DbagConstants;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class ItemXpDiamond extends class_1792
{
	public ItemXpDiamond(class_1792.class_1793 settings)
	{
		super(settings);
	}
	
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand)
    {	
		// Server side only and player must be non-null
		if (player != null && !world.field_9236)
		{
			if (player.method_5715())
			{
				removeLevelFromGem(player.method_5998(hand), player);
			}
			else
			{	
				addLevelToGem(player.method_5998(hand), player);	
			}
		}
		
		return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
    }

	//Right click to store one of the player's levels in the gem.
    private boolean addLevelToGem(class_1799 stack, class_1657 player)
    {
    	// Seeds the entry with 0 so the read below has a value on a fresh stack.
    	if (!stack.method_7948().method_10545("levels"))
    	{
    		stack.method_7948().method_10569("levels", 0);
    	}

    	int levels = stack.method_7969().method_10550("levels");

    	// Example: with 127 stored and field_7520 at 3, the entry becomes 128 and method_7316(-1)
    	// is called. At 128, later uses change nothing.
    	if (levels < DbagConstants.MAXLEVELS && player.field_7520 > 0)
    	{
    		stack.method_7969().method_10569("levels", ++levels);
    		player.method_7316(-1);
    		
    		return true;
    	}		

    	return false;
    }

    //Shift click to remove one level from stored XP.
    private boolean removeLevelFromGem(class_1799 stack, class_1657 player)
    {
    	if (!stack.method_7948().method_10545("levels"))
    	{
    		stack.method_7948().method_10569("levels", 0);
    	}

    	int levels = stack.method_7969().method_10550("levels");
    	// At zero stored, the call only seeds the entry and gives nothing back.
    	if (levels > 0)
    	{
    		stack.method_7969().method_10569("levels", --levels);
    		player.method_7316(1);
    	}

    	return false;
    }

	@Environment(EnvType.CLIENT)
    public boolean method_7886(class_1799 stack)
	{
    		// True only for a positive stored count. A stack without the entry gives false.
    		if (stack.method_7948().method_10545("levels"))
    			return stack.method_7969().method_10550("levels") > 0;
    		else return false;
	}
	
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> list, class_1836 context)
    {
    	// Without the entry, the XPTOOLTIP0 key is shown. Otherwise the XPTOOLTIP1 key gets a
    	// space plus the count, e.g. " 12", through method_10864.
    	if (stack.method_7948().method_10545("levels"))
        	list.add((new class_2588(DbagConstants.XPTOOLTIP1).method_10864(" " + stack.method_7969().method_10550("levels"))));
        else
            list.add((new class_2588(DbagConstants.XPTOOLTIP0)));
    }
}
