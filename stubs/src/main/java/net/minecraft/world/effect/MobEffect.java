// Stand-in for Minecraft (Mojang names): a status effect type, known by its id.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

public class MobEffect {
    static final Map<String, MobEffect> BY_ID = new HashMap<>();
    public final String id;

    MobEffect(String id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    public static MobEffect byId(String id) {
        return BY_ID.get(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
