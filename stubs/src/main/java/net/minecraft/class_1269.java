// Stand-in for Minecraft (intermediary names): ActionResult; field_5811 is PASS.
package net.minecraft;

public enum class_1269 { SUCCESS, field_5811, FAIL }
