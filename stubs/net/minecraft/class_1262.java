package net.minecraft;

import java.util.ArrayList;

/**
 * Stand-in for Minecraft 1.15's Inventories (class_1262): a list of stacks as an "Items" list in
 * a tag, each entry with its "Slot".
 */
public class class_1262
{
	/**
	 * toTag: the non-empty stacks.
	 */
	public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks)
	{
		ArrayList<class_2487> items = new ArrayList<>();
		for (int slot = 0; slot < stacks.size(); slot++)
		{
			if (!stacks.get(slot).isEmpty())
			{
				class_2487 item = stacks.get(slot).toTag();
				item.method_10569("Slot", slot);
				items.add(item);
			}
		}
		tag.put("Items", items);
		return tag;
	}

	/**
	 * fromTag: entries whose slot is out of the list's range are skipped.
	 */
	@SuppressWarnings("unchecked")
	public static void method_5429(class_2487 tag, class_2371<class_1799> stacks)
	{
		for (class_2487 item : (ArrayList<class_2487>) tag.get("Items"))
		{
			int slot = item.method_10550("Slot");
			if (slot >= 0 && slot < stacks.size())
			{
				stacks.set(slot, class_1799.fromTag(item));
			}
		}
	}
}
