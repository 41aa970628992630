// Stand-in for Forge (net.minecraftforge.event): posted when an object (here an entity) is created; listeners attach
// capability providers to it under a key.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (capabilities.putIfAbsent(key, provider) != null) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
        return capabilities;
    }
}
