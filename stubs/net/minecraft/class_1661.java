package net.minecraft;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Minecraft 1.15's PlayerInventory (class_1661): main (36), armor (4), off hand (1).
 */
public class class_1661
{
	private static final int MAX_COUNT = 64;
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	public int selectedSlot;

	public List<class_2371<class_1799>> lists()
	{
		return Arrays.asList(field_7547, field_7548, field_7544);
	}

	/**
	 * insertStack: fills stacks it can join, then empty main slots; true when all of the stack went
	 * in, false when it is empty or some is left in it.
	 */
	public boolean method_7394(class_1799 stack)
	{
		if (stack.isEmpty())
		{
			return false;
		}
		for (boolean joining : new boolean[] { true, false })
		{
			for (int slot = 0; slot < field_7547.size() && !stack.isEmpty(); slot++)
			{
				class_1799 held = field_7547.get(slot);
				if (joining ? !held.isEmpty() && held.canStackWith(stack) : held.isEmpty())
				{
					if (held.isEmpty())
					{
						held = stack.copy();
						held.setCount(0);
						field_7547.set(slot, held);
					}
					int moved = Math.min(stack.getCount(), MAX_COUNT - held.getCount());
					held.setCount(held.getCount() + moved);
					stack.method_7934(moved);
				}
			}
		}
		return stack.isEmpty();
	}
}
