// Stand-in for Minecraft (intermediary names): Screen, its widgets and the mouse input it passes to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 extends class_332 implements class_364, class_4068 {
    protected final class_2561 title;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.title = title; }

    public class_2561 getTitle() { return title; }

    protected void method_25426() {}

    /** Sets the client and size, rebuilds the widgets, then fires ScreenEvents.AFTER_INIT. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) if (child instanceof class_4068 drawable) drawable.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Draws no background, unlike Minecraft's Screen.
     */
    public void method_25420(class_4587 matrices) {}

    public List<? extends class_364> method_25396() { return children; }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() { children.clear(); }

    public class_2561 method_25435() { return title; }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Sets no focus or dragging state, which Minecraft's screens track on a click.
        for (class_364 child : List.copyOf(children)) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Tries each child under the mouse in turn; Minecraft tries only the first one under it.
        for (class_364 child : List.copyOf(children)) if (child.isMouseOver(mouseX, mouseY) && child.method_25406(mouseX, mouseY, button)) return true;
        return false;
    }
}
