package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's PlayerEntity (class_1657): a name, a position, a level, an
 * inventory and the death drop that the mod's mixin hooks.
 */
public class class_1657
{
	public final class_1661 field_7514 = new class_1661();
	public int field_7520;
	public boolean sneaking;
	private final class_1937 world;
	private final String name;
	private class_243 pos = new class_243(0, 64, 0);

	public class_1657(class_1937 world, String name)
	{
		this.world = world;
		this.name = name;
	}

	/**
	 * getStackInHand: the selected main-inventory slot.
	 */
	public class_1799 method_5998(class_1268 hand)
	{
		return field_7514.field_7547.get(field_7514.selectedSlot);
	}

	/**
	 * isSneaking
	 */
	public boolean method_5715()
	{
		return sneaking;
	}

	/**
	 * addExperienceLevels: never below 0.
	 */
	public void method_7316(int levels)
	{
		field_7520 = Math.max(0, field_7520 + levels);
	}

	/**
	 * getEntityName
	 */
	public String method_5820()
	{
		return name;
	}

	/**
	 * getEntityWorld
	 */
	public class_1937 method_5770()
	{
		return world;
	}

	/**
	 * getPos
	 */
	public class_243 method_19538()
	{
		return pos;
	}

	public void teleport(double x, double y, double z)
	{
		pos = new class_243(x, y, z);
	}

	/**
	 * Drops every non-empty stack of main, armor and off hand at the player's position and empties
	 * the slot.
	 */
	public void dropInventory()
	{
		for (class_2371<class_1799> list : field_7514.lists())
		{
			for (int slot = 0; slot < list.size(); slot++)
			{
				if (!list.get(slot).isEmpty())
				{
					world.method_8649(new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, list.get(slot)));
					list.set(slot, class_1799.field_8037);
				}
			}
		}
	}
}
