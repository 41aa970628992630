// Stand-in for Minecraft (Mojang/SRG names): the vanilla effects the mod uses.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19610_ = new MobEffect("blindness"); // BLINDNESS
    public static final MobEffect f_19614_ = new MobEffect("poison"); // POISON

    private MobEffects() {
    }
}
