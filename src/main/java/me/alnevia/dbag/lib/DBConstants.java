/*
 * Holds the mod id and the tooltip translation keys built from it, for example
 * text.dbag.xp_diamond.tooltip_0.
 */
package me.alnevia.dbag.lib;

public class DBConstants {
    public static final String MODID       = "dbag";
    public static final String XPTOOLTIP0  = "text." + MODID + ".xp_diamond.tooltip_0";
    public static final String XPTOOLTIP1  = "text." + MODID + ".xp_diamond.tooltip_1";
}
