// Stand-in for Minecraft (Mojang/SRG names): a GUI screen holding widgets; passes mouse input to them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements GuiEventListener {
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    protected Font f_96547_; // font
    public int f_96543_; // width
    public int f_96544_; // height
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public Component m_142562_() { // getTitle
        return f_96539_;
    }

    /** Opened (or resized): takes the game and size, then builds its widgets again. */
    public void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    protected void m_7856_() { // init: adds the widgets
    }

    public List<? extends GuiEventListener> m_6702_() { // children
        return children;
    }

    protected <T extends GuiEventListener> T m_142416_(T widget) { // addRenderableWidget
        children.add(widget);
        return widget;
    }

    protected void m_169413_() { // clearWidgets
        children.clear();
        focused = null;
    }

    /**
     * This draws nothing; the game dims or tiles the background.
     */
    public void m_7333_(PoseStack pose) { // renderBackground
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // render: the widgets
        for (GuiEventListener child : List.copyOf(children)) {
            if (child instanceof AbstractWidget widget) widget.m_6305_(pose, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // The release goes to the child clicked last; the game sends it to the child under the
        // mouse.
        return focused != null && focused.m_6348_(mouseX, mouseY, button);
    }

    public void m_7861_() { // removed: the screen was closed
    }
}
