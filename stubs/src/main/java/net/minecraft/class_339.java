// Stand-in for Minecraft (intermediary names): ClickableWidget; its label is listed by the host rather than drawn.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_364, class_4068 {
    public int field_22760;
    public int field_22761;
    public int field_22758;
    public int field_22759;
    public boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }

    public int method_25368() { return field_22758; }

    public void method_25358(int width) { field_22758 = width; }

    private boolean inside(double x, double y) {
        return x >= field_22760 && y >= field_22761 && x < field_22760 + field_22758 && y < field_22761 + field_22759;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Keeps no hovered state, which Minecraft's render updates from the mouse position.
        if (!field_22764) return;
        method_25359(matrices, mouseX, mouseY, delta);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Draws only the texture, which draws nothing here; Minecraft's button also draws its
        // message centred.
        method_25302(matrices, field_22760, field_22761, 0, 46, field_22758, field_22759);
    }

    public void method_25348(double mouseX, double mouseY) {}

    public void method_25357(double mouseX, double mouseY) {}

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {}

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) { return field_22763 && field_22764 && inside(mouseX, mouseY); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        // No click sound is played, unlike Minecraft.
        method_25348(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button != 0) return false;
        method_25357(mouseX, mouseY);
        return true;
    }

    public abstract void method_37020(class_6382 builder);

    protected void method_37021(class_6382 builder) {}
}
