// Stand-in for Minecraft's client (Mojang/SRG names): the player, the open screen, the HUD, the font and the window.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    public final Gui f_91065_ = new Gui(this); // gui
    public final Font f_91062_ = new Font(); // font
    private final Window window = new Window(427, 240);
    /** The key bindings of the options, registered through RegisterKeyMappingsEvent. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    /** The connection to the server, while in a world. */
    public Connection connection;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() { // getInstance
        return instance;
    }

    public Window m_91268_() { // getWindow
        return window;
    }

    /** Opens a screen (null closes it); ScreenEvent.Opening may replace the screen or cancel the change. */
    public void m_91152_(Screen screen) { // setScreen
        // A null screen always closes here; the game opens the title screen when no world is
        // loaded.
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(screen);
            if (MinecraftForge.EVENT_BUS.post(event)) return;
            screen = event.getNewScreen();
        }
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
