/*
 * Defines the mod's common settings and hands them to Forge. A static block builds the spec and
 * the CommonConfig that holds its value handles in one configure call, so COMMON is ready as soon
 * as the class loads. register() then attaches the spec as the COMMON config file dbag.toml. Other
 * classes read the live values through COMMON's fields with get(), among them the drop handler,
 * the conditional recipe and the bag file helper.
 */
package me.alnevia.dbag.handler;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public class DBConfig {
    
    private static final ForgeConfigSpec commonSpec;
    public static final CommonConfig COMMON;
    static {
        // configure runs the CommonConfig constructor on the builder and returns both the filled
        // object and the finished spec.
        final Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        commonSpec = specPair.getRight();
        COMMON = specPair.getLeft();
    }
    
    public static class CommonConfig {
        
        public final ForgeConfigSpec.BooleanValue ENABLE_DEATH_BAG;
        public final ForgeConfigSpec.BooleanValue SPAWN_DEATH_BAG;
        public final ForgeConfigSpec.BooleanValue CRAFT_DEATH_BAG;
        public final ForgeConfigSpec.BooleanValue CRAFT_MEMORY_GEM;
        public final ForgeConfigSpec.IntValue DEATHCAP;
                
        CommonConfig(final ForgeConfigSpec.Builder builder){
            
            builder.comment("Common configuration settings")
                .push("common");
            
            ENABLE_DEATH_BAG = builder.comment("Enables Death Bags, with this set true items will not drop on the ground on character death.")
                    .define("enable_death_bag", true);
            
            SPAWN_DEATH_BAG = builder.comment("Causes a Bag of 'Found' Items to spawn at the the location a player dies.")
                    .define("spawn_death_bag", true);
            
            CRAFT_DEATH_BAG = builder.comment("Allows a Bag of 'Found' Items to be crafted in a crafting bench.")
                    .define("craft_death_bag", true);
            
            CRAFT_MEMORY_GEM = builder.comment("Allows the Memory Gem to be crafted in a crafting bench.")
                    .define("craft_memory_gem", true);
            
            // getNewBag uses this as the number of bag files kept per player, named with slots .0
            // up to one less than the cap.
            DEATHCAP = builder.comment("Maximum number of deaths before un-retrieved bags start being over-written. Must be between 1 and 10")
                    .defineInRange("death_cap", 5, 1, 10);
                        
            builder.pop();
        }
    }
    
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, commonSpec, "dbag.toml");
    }
}
