// Stand-in for Minecraft (Mojang/SRG names): a level's SavedData, loaded from and saved to the world's data files
// (here the save's map of file names to bytes: data/<id>, holding {data: ...} as the game writes it).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, byte[]> files;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Map<String, byte[]> files) {
        this.files = files;
    }

    /** computeIfAbsent: the cached one, else loaded from its file, else created. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String id) {
        SavedData data = cache.get(id);
        if (data == null) {
            // Keyed data/<id> here; the game reads data/<id>.dat from disk.
            byte[] file = files.get("data/" + id);
            data = file != null ? load.apply(CompoundTag.fromBytes(file).m_128469_("data")) : create.get();
            cache.put(id, data);
        }
        return (T) data;
    }

    /** Writes each dirty SavedData to its file. */
    public void m_78151_() { // save
        cache.forEach((id, data) -> {
            if (!data.m_77764_()) return;
            CompoundTag file = new CompoundTag();
            file.m_128365_("data", data.m_7176_(new CompoundTag()));
            files.put("data/" + id, file.toBytes());
            data.m_77760_(false);
        });
    }
}
