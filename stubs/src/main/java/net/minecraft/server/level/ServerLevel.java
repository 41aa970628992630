// Stand-in for Minecraft (Mojang/SRG names): a server world with its players and its data storage.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(DimensionDataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    public DimensionDataStorage m_8895_() { // getDataStorage
        return dataStorage;
    }

    public List<ServerPlayer> m_6907_() { // players
        return players;
    }
}
