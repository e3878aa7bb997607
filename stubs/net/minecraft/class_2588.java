package net.minecraft;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

/**
 * Stand-in for Minecraft 1.15's TranslatableText (class_2588): a key, resolved through
 * assets/<namespace>/lang/en_us.json (the namespace is the key's second part), then the appended
 * text.
 */
public class class_2588 implements class_2561
{
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	private final String key;
	private String appended = "";

	public class_2588(String key)
	{
		this.key = key;
	}

	@Override
	public class_2561 method_10864(String text)
	{
		appended += text;
		return this;
	}

	@Override
	public String getString()
	{
		// Minecraft looks keys up in one table built from all namespaces' language files, so the
		// key's form picks no file.
		String[] parts = key.split("\\.");
		JsonObject language = parts.length > 1 ? LANGUAGES.computeIfAbsent(parts[1], class_2588::load) : null;
		String text = language == null ? null : language.get(String.class, key);
		return (text == null ? key : text) + appended;
	}

	private static JsonObject load(String namespace)
	{
		try (InputStream in = class_2588.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json"))
		{
			return in == null ? null : Jankson.builder().build().load(in);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
