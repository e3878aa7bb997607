package io.github.cottonmc.cotton.config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import blue.endless.jankson.Jankson;

import io.github.cottonmc.cotton.config.annotations.ConfigFile;

/**
 * Stand-in for Cotton Config's ConfigManager, on Jankson: reads config/<name>.json5 under the
 * working directory into the class's public fields; on first run writes the defaults with their
 * comments.
 */
public class ConfigManager
{
	public static <T> T loadConfig(Class<T> type)
	{
		File file = new File(System.getProperty("user.dir"), "config/" + type.getAnnotation(ConfigFile.class).name() + ".json5");
		Jankson jankson = Jankson.builder().build();
		try
		{
			if (file.exists())
			{
				return jankson.fromJson(jankson.load(file), type);
			}
			T config = type.getConstructor().newInstance();
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), jankson.toJson(config).toJson(true, true).getBytes(StandardCharsets.UTF_8));
			return config;
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not load " + file, e);
		}
	}
}
