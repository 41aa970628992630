/*
 * Stores the per-player status values as a Forge capability and saves them with the entity. Player
 * holds six ints behind IStatus: three plain ones starting at 20 and three t-prefixed ones
 * starting at 0. Provider owns one Player, hands it out through a LazyOptional for Status_CAP, and
 * copies all six ints to and from NBT. onAttachCapabilities attaches a new Provider, under the key
 * realsurvivor:status, to each player entity that lacks the capability.
 */
package forge.event;

import forge.status.IStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Player implements IStatus {

    /**
     * No setter clamps, so any int is stored exactly as given.
     */
    private int energy = 20;
    private int excretion = 20;
    private int dirty = 20;

    private int tenergy = 0;
    private int texcretion = 0;
    private int tdirty = 0;

    @Override
    public void setEnergy(int i) {
        energy = i;
    }

    @Override
    public int getEnergy() {
        return energy;
    }

    @Override
    public void setExcretion(int i) {
        excretion = i;
    }

    @Override
    public int getExcretion() {
        return excretion;
    }

    @Override
    public void setDirty(int i) {
        dirty = i;
    }

    @Override
    public int getDirty() {
        return dirty;
    }

    @Override
    public void settEnergy(int i) {
        tenergy = i;
    }

    @Override
    public int gettEnergy() {
        return tenergy;
    }

    @Override
    public void settExcretion(int i) {
        texcretion = i;
    }

    @Override
    public int gettExcretion() {
        return texcretion;
    }

    @Override
    public void settDirty(int i) {
        tdirty = i;
    }

    @Override
    public int gettDirty() {
        return tdirty;
    }

    public static class Provider implements ICapabilityProvider, INBTSerializable<CompoundTag> {

        public static final Capability<IStatus> Status_CAP = CapabilityManager.get(new CapabilityToken<>() {
        });

        /**
         * One Player per provider, so each player entity owns its own six values.
         */
        private IStatus handler = new Player();

        /**
         * Every lookup gets the same handler object, so changes made through the capability are
         * what serializeNBT later saves.
         */
        private LazyOptional<IStatus> instance = LazyOptional.of(() -> this.handler);

        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            if (Status_CAP != null && cap == Status_CAP) {
                return instance.cast();
            }
            // Any other capability gets an empty result.
            return LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag nbt = new CompoundTag();
            // These six keys must match the ones in deserializeNBT exactly. Renaming one here
            // alone would leave that value unread when a saved player loads.
            nbt.m_128405_("Energy", handler.getEnergy());
            nbt.m_128405_("Excretion", handler.getExcretion());
            nbt.m_128405_("Dirty", handler.getDirty());
            nbt.m_128405_("tEnergy", handler.gettEnergy());
            nbt.m_128405_("tExcretion", handler.gettExcretion());
            nbt.m_128405_("tDirty", handler.gettDirty());
            return nbt;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            handler.setEnergy(nbt.m_128451_("Energy"));
            handler.setExcretion(nbt.m_128451_("Excretion"));
            handler.setDirty(nbt.m_128451_("Dirty"));
            handler.settEnergy(nbt.m_128451_("tEnergy"));
            handler.settExcretion(nbt.m_128451_("tExcretion"));
            handler.settDirty(nbt.m_128451_("tDirty"));
        }
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof net.minecraft.world.entity.player.Player) {
            // Skips entities that already expose Status_CAP, so this handler never adds a second
            // status object to the same entity.
            if (!event.getObject().getCapability(Provider.Status_CAP).isPresent()) {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("realsurvivor", "status"), new Provider());
            }
        }
    }

}
