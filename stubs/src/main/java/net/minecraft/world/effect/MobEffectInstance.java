// Stand-in for Minecraft (Mojang/SRG names): an active effect with the ticks it has left.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect m_19544_() { // getEffect
        return effect;
    }

    public int m_19557_() { // getDuration
        return duration;
    }

    /** Keeps the longer of the two durations, as re-applying an effect does. */
    public void m_19558_(MobEffectInstance other) { // update
        duration = Math.max(duration, other.duration);
    }

    /** One tick passes; false once it has run out. */
    public boolean m_19552_() { // tick
        return --duration > 0;
    }
}
