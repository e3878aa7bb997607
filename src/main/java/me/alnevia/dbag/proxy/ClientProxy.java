/*
 * Client-only proxy that does nothing during client setup and finds the player data folder for the
 * integrated server's save.
 */
package me.alnevia.dbag.proxy;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@OnlyIn(Dist.CLIENT)
public class ClientProxy extends CommonProxy {
    @Override
    public void onSetupClient(final FMLClientSetupEvent event) {
    }

    @Override
    public File getPlayerDir() throws IOException {
        final IntegratedServer server = Minecraft.func_71410_x().func_71401_C();
        // Resolved against the JVM working directory, giving "saves/<name>/playerdata" with the
        // name taken from the integrated server.
        return new File(System.getProperty("user.dir"), "saves/" + server.func_71270_I() + "/playerdata");
    }
}
