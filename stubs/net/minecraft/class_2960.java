package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's Identifier (class_2960): namespace:path, minecraft when no
 * namespace is given.
 */
public class class_2960
{
	private final String namespace;
	private final String path;

	public class_2960(String namespace, String path)
	{
		this.namespace = namespace;
		this.path = path;
	}

	/**
	 * Nothing is checked here; Minecraft rejects invalid characters and reads ":path" as
	 * minecraft.
	 */
	public class_2960(String id)
	{
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String getNamespace()
	{
		return namespace;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof class_2960 && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public String toString()
	{
		return namespace + ":" + path;
	}
}
