package net.minecraft;

import java.util.Objects;

/**
 * Stand-in for Minecraft 1.15's ItemStack (class_1799): an item, a count and an optional tag;
 * field_8037 is EMPTY.
 */
public class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private class_2487 tag;

	public class_1799(class_1792 item)
	{
		this(item, 1);
	}

	public class_1799(class_1792 item, int count)
	{
		this.item = item;
		this.count = count;
	}

	/**
	 * getItem
	 */
	public class_1792 method_7909()
	{
		return item;
	}

	/**
	 * decrement
	 */
	public void method_7934(int amount)
	{
		count -= amount;
	}

	/**
	 * getOrCreateTag
	 */
	public class_2487 method_7948()
	{
		if (tag == null)
		{
			tag = new class_2487();
		}
		return tag;
	}

	/**
	 * getTag
	 */
	public class_2487 method_7969()
	{
		return tag;
	}

	public boolean isEmpty()
	{
		return item == null || count <= 0;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public boolean canStackWith(class_1799 other)
	{
		return item == other.item && Objects.equals(tag, other.tag);
	}

	public class_1799 copy()
	{
		class_1799 copy = new class_1799(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public class_2487 toTag()
	{
		class_2487 data = new class_2487();
		data.put("id", class_2378.field_11142.getId(item).toString());
		data.method_10569("Count", count);
		if (tag != null)
		{
			data.put("tag", tag);
		}
		return data;
	}

	/**
	 * EMPTY when the id names no item.
	 */
	public static class_1799 fromTag(class_2487 data)
	{
		class_1792 item = class_1792.byId(new class_2960((String) data.get("id")));
		if (item == null)
		{
			return field_8037;
		}
		class_1799 stack = new class_1799(item, data.method_10550("Count"));
		stack.tag = (class_2487) data.get("tag");
		return stack;
	}

	@Override
	public String toString()
	{
		return isEmpty() ? "nothing" : class_2378.field_11142.getId(item) + " x" + count + (tag == null ? "" : " " + tag);
	}
}
