/*
 * Finds the playerdata folder, picks the bag file to write or read for a player, and moves
 * class_2487 tags to and from files through class_2507 streams. Files are named <player>.<n>.dbag.
 * Writing fills a free slot first and otherwise reuses the oldest; reading takes the newest by
 * modification time. Save and load print and swallow exceptions, so callers see only the returned
 * file or a null tag.
 */
package me.alnevia.dbag.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import me.alnevia.dbag.DBag;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1132;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_310;

public class FileHelper
{
	public static File getPlayerdataDir()
	{
		File file;
			
			// On a client, the folder is under saves/ in the directory named by method_3726 of
			// class_310's server. Otherwise it is world/playerdata in the working directory.
			if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			{	
				class_1132 server = class_310.method_1551().method_1576();
				file = new File(System.getProperty("user.dir"),  "/saves/" + server.method_3726() + "/playerdata");
			}
			else
			{
				file = new File(System.getProperty("user.dir"),  "/world/playerdata");
			}
		
		return file;
	}
	
	public static File getNewBag(class_1657 player)
	{
		File file = new File(getPlayerdataDir(), player.method_5820() + ".0.dbag");
		File oldestFile = file;
		
		for (int i = 1; i <= DBag.config.deathCap; i++)
		{
			if (!file.exists())
			{
				return file;
			}
			
			// Example with deathCap 3 and .0, .1 and .2 all present: each file is compared in
			// turn, and the one with the smallest timestamp is returned to be overwritten.
			oldestFile = (file.lastModified() < oldestFile.lastModified()) ? file : oldestFile;
			
			// creating next file using updated integer suffix
			file = new File(getPlayerdataDir(), player.method_5820() +  "." + i + ".dbag");
		}
		
		return oldestFile;
	}
	
	/**
	 * Returns null when no name.*.dbag file exists; otherwise the most recently modified one.
	 */
	public static File getCurrentBag(class_1657 player)
	{
		File file = null;
		File[] list = getPlayerdataDir().listFiles(new PlayerFilter(player.method_5820(), ".dbag"));
		
		if (list != null && list.length != 0)
		{
			long modified = list[0].lastModified();
			
			for (int i = 0; i < list.length; i++)
			{
				// Using >= lets a later entry win a tie on timestamp.
				if (list[i].lastModified() >= modified)
				{
					file = list[i];
					modified = file.lastModified();
				}
			}
		}
		
		return file;
	}
	
	public static File saveToDBag(File file, class_2487 tag)
	{
		try
		{
			if (file != null)
			{
				if (!file.exists())
				{
					file.createNewFile();
				}
			
				try (FileOutputStream foStream = new FileOutputStream(file))
				{
					class_2507.method_10634(tag, foStream);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
        }
		
		return file;
	}
	
	public static class_2487 loadFromDbag(File file)
	{
		class_2487 tag = null;
		
		try
		{
			// A null or missing file gives back null without throwing.
			if (file != null && file.exists())
			{
				try (FileInputStream fiStream = new FileInputStream(file))
				{
					tag = class_2507.method_10629(fiStream);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return tag;
	}
	
	public static void debug(String s)
	{
		System.err.println("Debug: " + s);
	}
}
