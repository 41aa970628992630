// Stand-in for Minecraft (Mojang/SRG names): where a widget puts what the narrator should read.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    void m_169146_(NarratedElementType type, Component text); // add
}
