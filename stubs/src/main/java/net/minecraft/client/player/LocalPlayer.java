// Stand-in for Minecraft (Mojang names): the client's own player (the host mirrors the server player's state into it).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer() {
        super(null);
    }
}
