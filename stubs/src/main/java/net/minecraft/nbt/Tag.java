// Stand-in for Minecraft (Mojang names): an NBT value (here only CompoundTag is one; its entries are plain Java values).
package net.minecraft.nbt;

public interface Tag {
}
