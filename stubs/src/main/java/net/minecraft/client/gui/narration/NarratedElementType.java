// Stand-in for Minecraft (Mojang names): the kinds of text the narrator reads.
package net.minecraft.client.gui.narration;

public enum NarratedElementType {
    TITLE
}
