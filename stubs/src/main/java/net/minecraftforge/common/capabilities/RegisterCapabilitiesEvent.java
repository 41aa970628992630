// Stand-in for Forge (net.minecraftforge.common.capabilities): posted on the mod bus while loading; registers capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.register(type);
    }
}
