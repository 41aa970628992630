// Stand-in for Minecraft (intermediary names): PersistentState, saved world data with a dirty flag.
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt);

    public void method_80() { dirty = true; }

    public void setDirty(boolean dirty) { this.dirty = dirty; }

    public boolean isDirty() { return dirty; }
}
