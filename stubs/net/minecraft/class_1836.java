package net.minecraft;

/**
 * Stand-in for Minecraft 1.15's TooltipContext (class_1836).
 */
public interface class_1836
{
}
