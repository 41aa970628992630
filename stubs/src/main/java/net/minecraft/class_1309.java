// Stand-in for Minecraft (intermediary names): LivingEntity, with status effects and sleep.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private class_2338 sleepingPos;

    protected class_1309(class_1937 world) { super(world); }

    /** Keeps the longer of an effect already there and the new one. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old != null && old.getDuration() >= effect.getDuration()) return false;
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public Collection<class_1293> getStatusEffects() { return effects.values(); }

    public boolean method_6113() { return sleepingPos != null; }

    public void sleep(class_2338 pos) { sleepingPos = pos; }

    public void wakeUp() {
        class_2338 pos = sleepingPos;
        if (pos == null) return;
        sleepingPos = null;
        EntitySleepEvents.STOP_SLEEPING.invoker().onStopSleeping(this, pos);
    }

    @Override
    public void tick() { effects.values().removeIf(e -> !e.update()); }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Saves each effect as a name-to-duration entry in one compound; Minecraft saves a list of
        // effect compounds that also carry amplifier and more.
        class_2487 saved = nbt.method_10566("ActiveEffects", new class_2487());
        effects.values().forEach(e -> saved.method_10569(e.getEffectType().name, e.getDuration()));
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        effects.clear();
        class_2487 saved = nbt.method_10562("ActiveEffects");
        for (String name : saved.getKeys()) {
            class_1291 type = class_1294.byName(name);
            if (type != null) method_6092(new class_1293(type, saved.method_10550(name)));
        }
    }
}
