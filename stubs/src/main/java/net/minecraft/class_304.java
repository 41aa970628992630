// Stand-in for Minecraft (intermediary names): KeyBinding, counting presses until they are consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game's options list, in order of registration. */
    public static final List<class_304> ALL = new ArrayList<>();

    public final String translationKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // Type, code and category are ignored, unlike Minecraft, which keeps them.
        this.translationKey = translationKey;
    }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
