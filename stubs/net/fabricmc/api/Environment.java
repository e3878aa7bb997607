package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Fabric Loader's Environment annotation: marks a member that only one side has.
 * Nothing is stripped here.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Environment
{
	EnvType value();
}
