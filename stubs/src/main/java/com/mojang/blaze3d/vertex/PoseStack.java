// Stand-in for Minecraft's Blaze3D (Mojang names): the render transform stack; nothing here transforms, so it is empty.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
