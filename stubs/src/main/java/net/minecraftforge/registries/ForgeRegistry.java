// Stand-in for Forge (net.minecraftforge.registries): a registry of values by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation key, V value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("duplicate registry key " + key);
        keys.put(value, key);
    }

    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
