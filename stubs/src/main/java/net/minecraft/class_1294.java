// Stand-in for Minecraft (intermediary names): StatusEffects, the vanilla effects the game needs.
package net.minecraft;

import java.util.List;

public final class class_1294 {
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final List<class_1291> ALL = List.of(field_5919, field_5899);

    private class_1294() {}

    public static class_1291 byName(String name) {
        return ALL.stream().filter(e -> e.name.equals(name)).findFirst().orElse(null);
    }
}
