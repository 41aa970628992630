// Stand-in for Forge (net.minecraftforge.registries): posted on the mod bus while loading, once per registry, for its entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
