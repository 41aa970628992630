// Stand-in for Forge (net.minecraftforge.network): which way a packet goes.
package net.minecraftforge.network;

/**
 * Only the play directions here; Forge also has LOGIN_TO_CLIENT and LOGIN_TO_SERVER.
 */
public enum NetworkDirection {
    PLAY_TO_CLIENT, PLAY_TO_SERVER
}
