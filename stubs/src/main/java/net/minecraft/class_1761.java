// Stand-in for Minecraft (intermediary names): ItemGroup, the creative inventory tab.
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7929 = new class_1761();
}
