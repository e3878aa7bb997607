package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import blue.endless.jankson.Jankson;

/**
 * Stand-in for Minecraft 1.15's RecipeManager (class_1863): the crafting recipes of every
 * data/<namespace>/recipes/*.json on the classpath.
 */
public class class_1863
{
	private final List<class_3955> recipes = new ArrayList<>();

	/**
	 * Recipes are read once here, at construction; Minecraft's manager starts empty and is filled
	 * on each data pack reload.
	 */
	public class_1863()
	{
		Jankson jankson = Jankson.builder().build();
		try
		{
			for (URL url : Collections.list(class_1863.class.getClassLoader().getResources("data")))
			{
				for (Path namespace : list(path(url.toURI())))
				{
					for (Path file : list(namespace.resolve("recipes")))
					{
						try (InputStream in = Files.newInputStream(file))
						{
							class_3955 recipe = class_3955.fromJson(jankson.load(in));
							if (recipe != null)
							{
								recipes.add(recipe);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not read the recipes", e);
		}
	}

	/**
	 * getFirstMatch: every recipe here is a crafting one.
	 */
	@SuppressWarnings("unchecked")
	public <T> Optional<T> method_8132(class_3956<T> type, class_1715 inventory, class_1937 world)
	{
		// The type and world are ignored here, unlike Minecraft, which tries only recipes of the
		// given type.
		return (Optional<T>) recipes.stream().filter(recipe -> recipe.matches(inventory)).findFirst();
	}

	private static Path path(URI uri) throws IOException
	{
		try
		{
			return Paths.get(uri);
		}
		catch (FileSystemNotFoundException e)
		{
			return FileSystems.newFileSystem(uri, Collections.emptyMap()).provider().getPath(uri);
		}
	}

	private static List<Path> list(Path dir) throws IOException
	{
		if (!Files.isDirectory(dir))
		{
			return Collections.emptyList();
		}
		try (Stream<Path> files = Files.list(dir))
		{
			return files.filter(file -> Files.isDirectory(file) || file.toString().endsWith(".json")).collect(Collectors.toList());
		}
	}
}
