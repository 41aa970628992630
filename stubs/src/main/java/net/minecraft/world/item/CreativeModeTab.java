// Stand-in for Minecraft (Mojang/SRG names): a creative inventory tab.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab(); // TAB_MISC
}
