package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.15's Registry (class_2378): field_11142 is the item registry.
 */
public class class_2378<T>
{
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	/**
	 * register
	 */
	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry)
	{
		registry.entries.put(id, entry);
		return entry;
	}

	public T get(class_2960 id)
	{
		return entries.get(id);
	}

	public class_2960 getId(T entry)
	{
		for (Map.Entry<class_2960, T> e : entries.entrySet())
		{
			if (e.getValue() == entry)
			{
				return e.getKey();
			}
		}
		// This stub gives null here; Minecraft's item registry gives the air id instead.
		return null;
	}
}
