// Stand-in for Minecraft (Mojang/SRG names): the game renderer's shader getters.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();

    public static ShaderInstance m_172817_() { // getPositionTexShader
        return POSITION_TEX;
    }
}
