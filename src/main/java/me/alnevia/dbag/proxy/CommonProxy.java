/*
 * Holds the setup hooks and the bag file directory. Common setup registers a DBEventHandler
 * instance on the Forge bus, and client setup does nothing here.
 */
package me.alnevia.dbag.proxy;

import java.io.File;
import java.io.IOException;

import me.alnevia.dbag.handler.DBEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CommonProxy {
    public void onSetupCommon(FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new DBEventHandler());
    }
    
    public void onSetupClient(FMLClientSetupEvent event) {}
    
    public File getPlayerDir() throws IOException {
        // The path is resolved under the process working directory, so bags go into
        // world/playerdata relative to where the game was started.
        return new File(System.getProperty("user.dir"), "/world/playerdata");
    }
}
