// Stand-in for Minecraft (Mojang names): a shader program; nothing is rendered.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
