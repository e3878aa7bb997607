/*
 * Manages each player's ring of bag files in the directory the proxy gives. getNewBag picks the
 * next file to write, and getCurrentBag finds the most recently modified bag. loadToNBT and
 * saveToDBag move compressed NBT between a file and memory. Every method catches its own
 * exceptions and returns null, or the file it was given, on failure.
 */
package me.alnevia.dbag.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import me.alnevia.dbag.DBag;
import me.alnevia.dbag.handler.DBConfig;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

public class DBagHelper {
    
    public static File getNewBag(PlayerEntity player) {
        
        System.out.println("getNewBag() called.");
        
        try {
            
            File file = new File(DBag.proxy.getPlayerDir(), (player.func_200200_C_().getString() + ".0.dbag"));
            File oldestFile = file;
                        
            // Checks slots 0 to DEATHCAP-1 and returns the first one missing; with a cap of 5 and
            // slots .0 to .2 present, .3 is returned. If all of them exist, the slot with the
            // oldest lastModified time is reused.
            for(int i = 1; i <= DBConfig.COMMON.DEATHCAP.get(); i++) {
                System.out.println("checking: " + file.getName());
                if (!file.exists()) {
                    System.out.println("Creating new file: " + file.getName()); 
                    return file;
                }
                
                oldestFile = (file.lastModified() < oldestFile.lastModified() ? file : oldestFile);
                // The next name is built at the end of each pass, so the name for slot DEATHCAP is
                // built but never checked.
                file = new File(DBag.proxy.getPlayerDir(), (player.func_200200_C_().getString() + "." + i + ".dbag"));
            }
            System.out.println("Overwriting: " + oldestFile.getName());
            return oldestFile;
        } 
        catch (IOException e) {
            e.printStackTrace();
        }
        
        return null;
    }

    public static File getCurrentBag(PlayerEntity player) {
        
        System.out.println("getCurrentBag() called.");
        
        try {
            
            File   file = null;
            File[] list = DBag.proxy.getPlayerDir().listFiles(new PlayerFilter(player.func_200200_C_().getString(), ".dbag"));
            
            if (list.length == 0) {
                return null;
            }
            
            // Seeding with list[0]'s time makes the first pass pick list[0], so file is set before
            // its time is read below; when times are equal, the later entry wins.
            long lastmod = list[0].lastModified();
            
            for (int i = 0; i < list.length; i++) {
                file = (list[i].lastModified() >= lastmod ? list[i] : file);
                lastmod = file.lastModified();
            }           
            return file;
        } 
        catch (IOException e) {
            e.printStackTrace();
        }
        
        return null;
    }

    public static CompoundNBT loadToNBT(File file) {
        CompoundNBT nbt = null;
        try {           
            // A null or missing file, or any read error, leaves nbt null for the caller.
            if (file != null && file.exists()) {
                
                //If there's data, load it into the NBT
                try (FileInputStream fiStream = new FileInputStream(file)) {
                    nbt = CompressedStreamTools.func_74796_a(fiStream);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return nbt;
    }
    
    public static File saveToDBag(File file, CompoundNBT nbt) {
        try {
            if(file != null) {
                try (FileOutputStream foStream = new FileOutputStream(file)) {
                    CompressedStreamTools.func_74799_a(nbt, foStream);
                }
            }
        } 
        catch(Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
