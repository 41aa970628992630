// Stand-in for Minecraft (intermediary names): HungerManager, the food level.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;

    public int method_7586() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
