// Stand-in for Minecraft (intermediary names): Items, the vanilla items the game needs.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air", 64);
    public static final class_1792 field_8550 = register("bucket", 16);

    private class_1802() {}

    private static class_1792 register(String id, int maxCount) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
