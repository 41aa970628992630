// Stand-in for Forge (net.minecraftforge.api.distmarker): the two sides a game runs as.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
