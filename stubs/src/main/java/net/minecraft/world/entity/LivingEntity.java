// Stand-in for Minecraft (Mojang/SRG names): a living entity with status effects that count down.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public boolean sleeping;

    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * Always true, unlike Minecraft, which returns false when the entity can't take the effect or
     * re-applying it changes nothing.
     */
    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        MobEffectInstance old = effects.putIfAbsent(effect.m_19544_(), effect);
        if (old != null) old.m_19558_(effect);
        return true;
    }

    public Collection<MobEffectInstance> m_21220_() { // getActiveEffects
        return effects.values();
    }

    /** One tick of every effect; those run out are removed. */
    public void tickEffects() {
        effects.values().removeIf(effect -> !effect.m_19552_());
    }

    public boolean m_5803_() { // isSleeping
        return sleeping;
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        CompoundTag list = new CompoundTag();
        effects.values().forEach(e -> list.m_128405_(e.m_19544_().id, e.m_19557_()));
        tag.m_128365_("ActiveEffects", list);
        return super.save(tag);
    }

    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        CompoundTag list = tag.m_128469_("ActiveEffects");
        for (String id : list.m_128431_()) m_7292_(new MobEffectInstance(MobEffect.byId(id), list.m_128451_(id)));
    }
}
