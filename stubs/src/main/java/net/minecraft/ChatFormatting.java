// Stand-in for Minecraft (Mojang names): text formatting codes, a section sign and one character.
package net.minecraft;

public enum ChatFormatting {
    GREEN('a'), RED('c'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
