// Stand-in for Minecraft (intermediary names): ButtonWidget, pressed by a click.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) { onPress.onPress(this); }

    @Override
    public void method_37020(class_6382 builder) {} // nothing is narrated

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
