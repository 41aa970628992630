// Stand-in for Minecraft (Mojang names): the key of a registry entry, such as a dimension.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
