// Stand-in for Minecraft (intermediary names): Entity, with its air supply, water contact and NBT save.
package net.minecraft;

public abstract class class_1297 {
    protected class_1937 world;
    private int air = 300;
    public boolean touchingWater;

    protected class_1297(class_1937 world) { this.world = world; }

    public int method_5669() { return air; }

    public void setAir(int air) { this.air = air; }

    public boolean method_5799() { return touchingWater; }

    /**
     * This is always true here, even for removed entities, unlike Minecraft.
     */
    public boolean method_5805() { return true; }

    /** One game tick of this entity. */
    public void tick() {}

    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_10569("Air", air);
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        air = nbt.method_10545("Air") ? nbt.method_10550("Air") : 300;
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}
}
