// Stand-in for Minecraft (intermediary names): ItemStack, an item and a count.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 empty() { return new class_1799(class_1802.AIR, 0); }

    public boolean isEmpty() { return item == class_1802.AIR || count <= 0; }

    public class_1792 method_7909() { return isEmpty() ? class_1802.AIR : item; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_10582("id", method_7909().toString());
        // Writes Count as an int; Minecraft writes it as a byte and also saves any tag.
        nbt.method_10569("Count", getCount());
        return nbt;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1792 item = class_2378.field_11142.get(new class_2960(nbt.method_10558("id")));
        return item == null ? empty() : new class_1799(item, nbt.method_10550("Count"));
    }
}
