// Stand-in for Minecraft (Mojang/SRG names): a world (dimension).
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(); // OVERWORLD
}
