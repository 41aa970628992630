// Stand-in for Minecraft (Mojang/SRG names): a count of one item; empty (air) once its count reaches 0.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0); // EMPTY
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { // isEmpty
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() { // getItem
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() { // getCount
        return m_41619_() ? 0 : count;
    }

    public void m_41769_(int n) { // grow
        count += n;
    }

    public void m_41774_(int n) { // shrink
        count -= n;
    }
}
