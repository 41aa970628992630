// Stand-in for Minecraft (intermediary names): Item and its Settings (class_1793).
package net.minecraft;

public class class_1792 {
    private final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    public int getMaxCount() { return maxCount; }

    @Override
    public String toString() { return String.valueOf(class_2378.field_11142.getId(this)); }

    public static class class_1793 {
        int maxCount = 64;

        /**
         * Ignores the group, which Minecraft's Settings keep for the creative tab.
         */
        public class_1793 method_7892(class_1761 group) { return this; }

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
