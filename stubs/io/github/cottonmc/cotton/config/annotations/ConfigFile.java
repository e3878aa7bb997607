package io.github.cottonmc.cotton.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Cotton Config's ConfigFile: names the file config/<name>.json5.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigFile
{
	String name();
}
