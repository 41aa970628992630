// Stand-in for Minecraft (Mojang/SRG names): a player's food level, 0 to 20.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    public int m_38702_() { // getFoodLevel
        return foodLevel;
    }

    public void m_38705_(int level) { // setFoodLevel
        foodLevel = level;
    }
}
