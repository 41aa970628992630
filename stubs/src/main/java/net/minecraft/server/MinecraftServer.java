// Stand-in for Minecraft: the server (Fabric members use intermediary names, Forge ones SRG names) with one overworld.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
    public final Map<String, byte[]> save;
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();

    /** save: the world's saved files by name, kept in memory; the overworld reads its data from it. */
    public MinecraftServer(Map<String, byte[]> save) {
        this.save = save;
        overworld = new class_3218(this, save);
    }

    public class_3218 method_30002() { return overworld; }

    public class_3324 method_3760() { return playerManager; }

    /** Runs the task on the server thread: the caller is on it already. */
    public void execute(Runnable task) { task.run(); }

    // Forge members (Mojang/SRG names): the same overworld as a ServerLevel, its data in the same save.
    private ServerLevel level;

    public ServerLevel m_129880_(ResourceKey<Level> key) { // getLevel
        // Only the overworld exists here; the game also has the nether and the end.
        if (!key.equals(Level.f_46428_)) return null;
        if (level == null) level = new ServerLevel(new DimensionDataStorage(save));
        return level;
    }
}
