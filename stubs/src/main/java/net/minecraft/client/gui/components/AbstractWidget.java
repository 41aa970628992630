// Stand-in for Minecraft (Mojang/SRG names): a screen widget; a left click counts only when it is active, visible and
// under the mouse. Its texture is not drawn and its label is listed by the host rather than drawn as text.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements GuiEventListener {
    public int f_93620_; // x
    public int f_93621_; // y
    protected int f_93618_; // width
    protected int f_93619_; // height
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    protected boolean f_93622_; // isHovered
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
    }

    public Component m_6035_() { // getMessage
        return message;
    }

    public int m_5711_() { // getWidth
        return f_93618_;
    }

    public int m_93694_() { // getHeight
        return f_93619_;
    }

    public void m_93674_(int width) { // setWidth
        f_93618_ = width;
    }

    protected Component m_5646_() { // createNarrationMessage
        return message;
    }

    public abstract void m_142291_(NarrationElementOutput output); // updateNarration

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // render
        // isHovered is never updated here; the game sets it on each render from the mouse
        // position.
        if (!f_93624_) return;
        m_6303_(pose, mouseX, mouseY, partialTick);
    }

    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick) { // renderButton
    }

    public boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
        return f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
    }

    public void m_5716_(double mouseX, double mouseY) { // onClick
    }

    public void m_7691_(double mouseX, double mouseY) { // onRelease
    }

    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) { // onDrag
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !f_93623_ || !m_5953_(mouseX, mouseY)) return false;
        // No click sound plays here, unlike the game.
        m_5716_(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button != 0) return false;
        m_7691_(mouseX, mouseY);
        return true;
    }
}
