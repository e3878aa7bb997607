/*
 * Filename filter that accepts names starting with the player name plus a dot and ending with the
 * extension. For example, Bob with .dbag accepts Bob.2.dbag.
 */
package me.alnevia.dbag.util;

import java.io.File;
import java.io.FilenameFilter;

public class PlayerFilter implements FilenameFilter
{
	private static String playerName, extension;
	
	public PlayerFilter(String name, String e)
	{
		playerName = name;
		extension = e;
	}

	@Override
	public boolean accept(File dir, String name)
	{
		// Bag files are named <player>.<index><extension>
		return name.startsWith(playerName + ".") && name.endsWith(extension);
	}
}
