// Stand-in for Minecraft (Mojang names): a shader program; nothing is rendered, so it holds only its name.
package net.minecraft.client.renderer;

public class ShaderInstance {
    public final String name;

    public ShaderInstance(String name) {
        this.name = name;
    }
}
