// Stand-in for Forge (net.minecraftforge.registries): entries of one mod, registered when their registry's RegisterEvent
// is posted on the mod bus it was given.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        // Entries added after the item RegisterEvent has been posted are never registered in this
        // stub; Forge throws for them instead.
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() == registry) entries.forEach(this::add);
    }

    private <I extends T> void add(RegistryObject<I> entry) {
        I value = entry.factory.get();
        registry.register(entry.getId(), value);
        entry.value = value;
    }
}
