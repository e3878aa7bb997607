package net.minecraft;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Stand-in for Minecraft 1.15's CompoundTag (class_2487): named ints, strings, tags and lists of
 * tags.
 */
public class class_2487 implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

	/**
	 * contains
	 */
	public boolean method_10545(String key)
	{
		return entries.containsKey(key);
	}

	/**
	 * putInt
	 */
	public void method_10569(String key, int value)
	{
		entries.put(key, value);
	}

	/**
	 * getInt: 0 when the key holds no int.
	 */
	public int method_10550(String key)
	{
		// Only an Integer counts here; Minecraft converts any numeric tag.
		Object value = entries.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void put(String key, Serializable value)
	{
		entries.put(key, value);
	}

	public Object get(String key)
	{
		return entries.get(key);
	}

	/**
	 * Shallow here, unlike Minecraft's copy, which copies nested tags too.
	 */
	public class_2487 copy()
	{
		class_2487 copy = new class_2487();
		copy.entries.putAll(entries);
		return copy;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof class_2487 && entries.equals(((class_2487) other).entries);
	}

	@Override
	public int hashCode()
	{
		return entries.hashCode();
	}

	@Override
	public String toString()
	{
		return entries.toString();
	}
}
