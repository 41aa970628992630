// Stand-in for Minecraft (intermediary names): MatrixStack (nothing is transformed).
package net.minecraft;

public class class_4587 {}
