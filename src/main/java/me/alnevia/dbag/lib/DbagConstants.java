/*
 * Shared cap on levels for the memory gem, plus its two tooltip translation keys.
 */
package me.alnevia.dbag.lib;

public class DbagConstants
{
	public static final int MAXLEVELS = 128;
	public static final String XPTOOLTIP0 = "text.dbag.xp_diamond.tooltip_0";
	public static final String XPTOOLTIP1 = "text.dbag.xp_diamond.tooltip_1";
}
