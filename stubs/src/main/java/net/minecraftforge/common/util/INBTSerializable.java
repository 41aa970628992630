// Stand-in for Forge (net.minecraftforge.common.util): something saved to and loaded from NBT (here a capability provider).
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
