// Stand-in for Minecraft (Mojang/SRG names) as Forge patches it: an entity with its capabilities, gathered through
// AttachCapabilitiesEvent when it is created and saved under "ForgeCaps".
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private final Level level;
    private int air = 300;
    public boolean inWater;

    public Entity(Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    public Level m_9236_() { // level
        return level;
    }

    /** The first attached provider that has the capability answers. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public int m_20146_() { // getAirSupply
        return air;
    }

    public void m_20301_(int air) { // setAirSupply
        this.air = air;
    }

    public boolean m_20069_() { // isInWater
        return inWater;
    }

    /**
     * Always true here, unlike Minecraft, where a removed entity is not alive and a living one
     * needs health above 0.
     */
    public boolean m_6084_() { // isAlive
        return true;
    }

    /**
     * Writes only Air and ForgeCaps, where Minecraft also saves position, motion, rotation and
     * many other fields.
     */
    @SuppressWarnings("unchecked")
    public CompoundTag save(CompoundTag tag) {
        tag.m_128405_("Air", air);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> s) caps.m_128365_(key.toString(), ((INBTSerializable<CompoundTag>) s).serializeNBT());
        });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        air = tag.m_128451_("Air");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> s && caps.m_128441_(key.toString()))
                ((INBTSerializable<CompoundTag>) s).deserializeNBT(caps.m_128469_(key.toString()));
        });
    }
}
