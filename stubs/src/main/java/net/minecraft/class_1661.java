// Stand-in for Minecraft (intermediary names): PlayerInventory, 36 slots.
package net.minecraft;

public class class_1661 {
    /**
     * Only the 36 main slots; Minecraft's inventory also holds armor and offhand, so its size is
     * 41.
     */
    private final class_1799[] slots = new class_1799[36];

    public class_1661() { java.util.Arrays.setAll(slots, i -> class_1799.empty()); }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) { return slots[slot]; }

    /** Merges into stacks of the same item, then fills empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        class_1792 item = stack.method_7909();
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < slots.length && !stack.isEmpty(); i++) {
                if (pass == 0 ? slots[i].isEmpty() || slots[i].method_7909() != item : !slots[i].isEmpty()) continue;
                if (slots[i].isEmpty()) slots[i] = new class_1799(item, 0);
                int moved = Math.min(stack.getCount(), item.getMaxCount() - slots[i].getCount());
                slots[i].setCount(slots[i].getCount() + moved);
                stack.method_7934(moved);
            }
        }
        return stack.isEmpty();
    }

    public class_2487 writeNbt(class_2487 nbt) {
        for (int i = 0; i < slots.length; i++) if (!slots[i].isEmpty()) nbt.method_10566(String.valueOf(i), slots[i].writeNbt(new class_2487()));
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        for (int i = 0; i < slots.length; i++) slots[i] = class_1799.fromNbt(nbt.method_10562(String.valueOf(i)));
    }
}
