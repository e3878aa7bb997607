package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for Minecraft 1.15's NbtIo (class_2507): the tag is written gzip'ed with Java
 * serialization, not as real NBT.
 */
public class class_2507
{
	/**
	 * writeCompressed
	 */
	public static void method_10634(class_2487 tag, OutputStream out) throws IOException
	{
		try (ObjectOutputStream stream = new ObjectOutputStream(new GZIPOutputStream(out)))
		{
			stream.writeObject(tag);
		}
	}

	/**
	 * readCompressed
	 */
	public static class_2487 method_10629(InputStream in) throws IOException
	{
		try (ObjectInputStream stream = new ObjectInputStream(new GZIPInputStream(in)))
		{
			return (class_2487) stream.readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}
}
