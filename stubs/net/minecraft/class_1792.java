package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft 1.15's Item (class_1792) and Item.Settings (class_1793). Minecraft's item
 * list is not rebuilt: a vanilla item is a plain item, made and registered when first named.
 */
public class class_1792
{
	public class_1792(class_1793 settings)
	{
	}

	/**
	 * use: a plain item does nothing and passes.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand)
	{
		return new class_1271<>(class_1269.field_5811, player.method_5998(hand));
	}

	/**
	 * hasEnchantmentGlint: no enchantments exist here.
	 */
	public boolean method_7886(class_1799 stack)
	{
		return false;
	}

	/**
	 * appendTooltip: a plain item adds no lines.
	 */
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context)
	{
	}

	/**
	 * The registered item, a vanilla one made when first named, or null for any other id.
	 */
	public static class_1792 byId(class_2960 id)
	{
		class_1792 item = class_2378.field_11142.get(id);
		if (item == null && id.getNamespace().equals("minecraft"))
		{
			item = class_2378.method_10230(class_2378.field_11142, id, new class_1792(new class_1793()));
		}
		return item;
	}

	public static class class_1793
	{
		/**
		 * group: the creative tab plays no part here.
		 */
		public class_1793 method_7892(class_1761 group)
		{
			return this;
		}
	}
}
