// Stand-in for Minecraft (Mojang/SRG names): world data that is written to the save when marked dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag tag); // save

    public void m_77762_() { // setDirty
        dirty = true;
    }

    public void m_77760_(boolean dirty) { // setDirty(boolean)
        this.dirty = dirty;
    }

    public boolean m_77764_() { // isDirty
        return dirty;
    }
}
