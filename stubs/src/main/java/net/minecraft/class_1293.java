// Stand-in for Minecraft (intermediary names): StatusEffectInstance, an effect with its remaining ticks.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;

    public class_1293(class_1291 effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public class_1291 getEffectType() { return effect; }

    public int getDuration() { return duration; }

    /** One tick passes; false once it has run out. */
    public boolean update() { return --duration > 0; }
}
