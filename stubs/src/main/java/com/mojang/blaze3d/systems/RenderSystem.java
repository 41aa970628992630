// Stand-in for Minecraft's RenderSystem: there is no renderer, so every call does nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private RenderSystem() {}

    public static void setShader(Supplier<?> shader) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void setShaderTexture(int unit, class_2960 texture) {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void blendFunc(int source, int destination) {}

    public static void defaultBlendFunc() {}

    public static void enableDepthTest() {}

    // Forge members (SRG names), doing nothing as well.
    public static void m_157427_(Supplier<ShaderInstance> shader) {} // setShader

    public static void m_157429_(float red, float green, float blue, float alpha) {} // setShaderColor

    public static void m_157456_(int unit, ResourceLocation texture) {} // setShaderTexture

    public static void m_69478_() {} // enableBlend

    public static void m_69461_() {} // disableBlend

    public static void m_69405_(int source, int destination) {} // blendFunc

    public static void m_69453_() {} // defaultBlendFunc

    public static void m_69482_() {} // enableDepthTest
}
