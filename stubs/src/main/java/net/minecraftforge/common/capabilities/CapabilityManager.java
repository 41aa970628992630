// Stand-in for Forge (net.minecraftforge.common.capabilities): one Capability per type, the same object whenever it is
// asked for, before or after RegisterCapabilitiesEvent registers it.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public final class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    private CapabilityManager() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), k -> new Capability<>());
    }

    static synchronized void register(Class<?> type) {
        CAPABILITIES.computeIfAbsent(type.getName(), k -> new Capability<>());
    }
}
