/*
 * Adds a "Survivor Option" button to the pause menu, builds the option screen it opens, and draws
 * the status bars on the in-game overlay. The option screen reads toggles and tolerance values
 * from Data.Client.World and sends each change to the server through Network.Server.setConfig. The
 * bar-background toggle is the one exception: it is kept locally in Setting.realBackground. The
 * overlay turns each status level into an entry of the 21-step realHubValue table and draws every
 * enabled bar with realHub.render. Bars are packed left to right, so a disabled bar leaves no gap.
 */
package forge;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class Display {

    public static class UI {

        public static class Screen {
            /**
             * Pause screen that places one extra button next to the statistics button once the
             * vanilla buttons have been built.
             */
            @SuppressWarnings("null")
            public static class openGui extends PauseScreen {

                /**
                 * showMenu is passed through unchanged, so the vanilla pause-menu layout decides
                 * which buttons exist for the search below.
                 */
                public openGui(boolean showMenu) {
                    super(showMenu);
                }

                @Override
                public void m_7856_() {
                    // The parent must run first, because the search below looks for the vanilla
                    // buttons among the children it creates.
                    super.m_7856_();

                    // ゲームに戻ると報酬、統計のボタンのリストを検索する
                    Button ReturnToGamebutton = null;
                    Button Advancementsbutton = null;
                    Button Statisticsbutton = null;

                    // Buttons are matched by their displayed text against these translated
                    // strings, so matching keeps working in any language whose labels come from
                    // these keys.
                    String ToGameName = Component.m_237115_("menu.returnToGame").getString();
                    String AdvancementsName = Component.m_237115_("gui.advancements").getString();
                    String StatisticsName = Component.m_237115_("gui.stats").getString();

                    // 外からボタンの検索
                    for (GuiEventListener btn : this.m_6702_()) {
                        // Only Button children are checked; if two buttons carried the same label,
                        // the later one would win.
                        if (btn instanceof Button) {
                            Button button = (Button) btn;

                            String text = button.m_6035_().getString();
                            if (text.equals(ToGameName)) {
                                ReturnToGamebutton = button;
                            }
                            if (text.equals(AdvancementsName)) {
                                Advancementsbutton = button;
                            }
                            if (text.equals(StatisticsName)) {
                                Statisticsbutton = button;
                            }
                        }
                    }
                    // All three buttons must be found, otherwise the pause screen is left exactly
                    // as the parent built it.
                    if (!(ReturnToGamebutton == null) && !(Advancementsbutton == null) && !(Statisticsbutton == null)) {

                        // The return button gets the advancements button's width, which frees the
                        // row beside it for the new button.
                        ReturnToGamebutton.m_93674_(Advancementsbutton.m_5711_());

                        // The new button takes the statistics button's x and the return button's
                        // y, with the advancements button's width and a height of 20, so it lines
                        // up under the statistics column.
                        m_142416_(
                                new Button(Statisticsbutton.f_93620_, ReturnToGamebutton.f_93621_,
                                        Advancementsbutton.m_5711_(), 20, Component.m_237113_("Survivor Option"),
                                        pressed -> {
                                            // This pause screen is passed in as the screen it was
                                            // opened from.
                                            f_96541_.m_91152_(new SurvivorOptionScreen(this));
                                        }));
                    }
                }
            }

            /**
             * Options screen: it draws labels and current values, and its widgets send changes to
             * the server or to Setting.
             */
            public static class SurvivorOptionScreen extends net.minecraft.client.gui.screens.Screen {
                /**
                 * The screen this one was opened from, as handed in by the pause-screen button.
                 */
                net.minecraft.client.gui.screens.Screen screen;

                public SurvivorOptionScreen(net.minecraft.client.gui.screens.Screen screen) {
                    // The title is left empty because the heading is drawn by hand in m_6305_.
                    super(Component.m_237113_(""));
                    this.screen = screen;
                }

                @Override
                public void m_6305_(PoseStack matrices, int mouseX, int mouseY, float partialTicks) {
                    // The background is drawn first so the icons and text below appear over it.
                    this.m_7333_(matrices);

                    // Each column adds 100 to horizon, so the three columns sit at half of
                    // f_96543_ minus 100, plus 0 and plus 100; the small -9 or -4 offsets shift
                    // each 9-pixel icon.
                    int horizon = -200;

                    int vartical = 120;

                    // Shader, white colour and the reallift.png texture in slot 0 are set before
                    // the blits, because every icon below is cut from that texture.
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0,
                            ResourceLocation.fromNamespaceAndPath(
                                    "realsurvivor",
                                    "textures/gui/reallift.png"));

                    horizon += 100;
                    // When the bar background is on, a 16x14 plate is drawn 3 pixels left of and 1
                    // pixel above the icon, so the 9x9 icon sits inside it.
                    if (Setting.realBackground) {
                        m_93228_(matrices, this.f_96543_ / 2 + horizon - 9 - 3, vartical - 1, 0, 53, 16, 14);
                    }
                    // The icons use the same u, v and size as the EnergyBar, ExcretionBar and
                    // DirtyBar entries of realHub, so the option columns match the overlay.
                    m_93228_(matrices, this.f_96543_ / 2 + horizon - 9, vartical,
                            10, 43, 9, 9);

                    horizon += 100;
                    if (Setting.realBackground) {
                        m_93228_(matrices, this.f_96543_ / 2 + horizon - 4 - 3, vartical - 1, 0, 53, 16, 14);
                    }
                    m_93228_(matrices, this.f_96543_ / 2 + horizon - 4, vartical,
                            20, 43, 9, 9);

                    horizon += 100;
                    if (Setting.realBackground) {
                        m_93228_(matrices, this.f_96543_ / 2 + horizon - 9 - 3, vartical - 1, 0, 53, 16, 14);
                    }
                    m_93228_(matrices, this.f_96543_ / 2 + horizon - 9, vartical,
                            30, 43, 9, 9);
                    // Heading text, centred at half of f_96543_, 20 pixels down.
                    m_93208_(
                            matrices, this.f_96547_, "Real Survivor Option",
                            this.f_96543_ / 2, 20,
                            -1);

                    // Status line whose y of 48 sits level with the sRealSur slider placed at y
                    // 45.
                    this.f_96547_.m_92883_(matrices,
                            "Turn " + (Data.Client.World.getxCheck() ? ChatFormatting.GREEN + "ON" : ChatFormatting.RED + "OFF")
                                    + ChatFormatting.WHITE + " This mod",
                            this.f_96543_ / 2 - 170, 48, -1);

                    // Status line at y 68, next to the sBg slider at y 65.
                    this.f_96547_.m_92883_(matrices,
                            "Turn " + (Setting.realBackground ? ChatFormatting.GREEN + "ON" : ChatFormatting.RED + "OFF")
                                    + ChatFormatting.WHITE + " Bar Background",
                            this.f_96543_ / 2 - 170, 68, -1);

                    // Heading for the three tolerance columns below it.
                    m_93208_(matrices, this.f_96547_, "Toleration",
                            this.f_96543_ / 2, 95,
                            -1);

                    m_93243_(matrices, this.f_96547_, m_142562_(), horizon, mouseY, vartical);

                    // horizon is reset to -200 so the labels reuse the same three column positions
                    // as the icons.
                    horizon = -200;
                    m_93208_(
                            matrices, this.f_96547_, "Energy",
                            this.f_96543_ / 2 + (horizon += 100) - 4, 140,
                            -1);
                    m_93208_(
                            matrices, this.f_96547_, "Excretion",
                            this.f_96543_ / 2 + (horizon += 100), 140,
                            -1);
                    m_93208_(
                            matrices, this.f_96547_, "Dirty",
                            this.f_96543_ / 2 + (horizon += 100) - 4, 140, -1);

                    // Current tolerance values at y 160, level with the arrow buttons placed at y
                    // 155.
                    horizon = -200;
                    m_93208_(
                            matrices, this.f_96547_, Data.Client.World.getxEnergy() + "",
                            this.f_96543_ / 2 + (horizon += 100) - 4, 160, -1);
                    m_93208_(
                            matrices, this.f_96547_, Data.Client.World.getxExcretion() + "",
                            this.f_96543_ / 2 + (horizon += 100), 160, -1);
                    m_93208_(
                            matrices, this.f_96547_, Data.Client.World.getxDirty() + "",
                            this.f_96543_ / 2 + (horizon += 100) - 4, 160, -1);

                    // ON/OFF text at y 205, just under the sliders placed at y 185.
                    horizon = -200;
                    m_93208_(
                            matrices, this.f_96547_,
                            (Data.Client.World.getsEnergy() ? ChatFormatting.GREEN + "ON" : ChatFormatting.RED + "OFF"),
                            this.f_96543_ / 2 + (horizon += 100) - 4, 205, -1);
                    m_93208_(
                            matrices, this.f_96547_,
                            (Data.Client.World.getsExcretion() ? ChatFormatting.GREEN + "ON" : ChatFormatting.RED + "OFF"),
                            this.f_96543_ / 2 + (horizon += 100), 205, -1);
                    m_93208_(
                            matrices, this.f_96547_,
                            (Data.Client.World.getsDirty() ? ChatFormatting.GREEN + "ON" : ChatFormatting.RED + "OFF"),
                            this.f_96543_ / 2 + (horizon += 100) - 4, 205, -1);

                    // The parent draw runs last, so the widgets are drawn on top of the text
                    // above.
                    super.m_6305_(matrices, mouseX, mouseY, partialTicks);
                }

                @Override
                public void m_7856_() {
                    // Every widget is built in addbut.
                    addbut();
                }

                /**
                 * Adds the two top sliders, the six arrow buttons and the three column sliders.
                 */
                private void addbut() {
                    this.m_169413_();
                    // checkButton sets this slider's f_93623_ from the local player.
                    m_142416_(checkButton(
                            new RealSlider("sRealSur",
                                    this.f_96543_ / 2 + 100, 45,
                                    Data.Client.World.getxCheck())));
                    // The sBg slider skips checkButton, so its f_93623_ keeps its default value.
                    m_142416_(
                            new RealSlider("sBg",
                                    this.f_96543_ / 2 + 100, 65,
                                    Setting.realBackground));
                    // gap is the distance of the Energy and Dirty arrow buttons from their column
                    // position.
                    int horizon = -200;
                    int gap = 20;

                    // With horizon at -100, the "<" button sits at half of f_96543_ minus 139 and
                    // ">" at minus 84. Each press sends the client's current value minus or plus
                    // one.
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon += 100) - 4 - 15 - gap, 155,
                                    15, 20, Component.m_237113_("<"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xEnergy",
                                                Data.Client.World.getxEnergy() - 1));
                                    })));
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon) - 4 + gap, 155,
                                    15, 20, Component.m_237113_(">"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xEnergy",
                                                Data.Client.World.getxEnergy() + 1));
                                    })));
                    // The Excretion column is spaced differently: with horizon 0, "<" sits at
                    // minus 34 and ">" at plus 18 from half of f_96543_.
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon += 100) - 4 - 15 - 15, 155,
                                    15, 20, Component.m_237113_("<"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xExcretion",
                                                Data.Client.World.getxExcretion() - 1));
                                    })));
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon) - 4 + 7 + 15, 155,
                                    15, 20, Component.m_237113_(">"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xExcretion",
                                                Data.Client.World.getxExcretion() + 1));
                                    })));
                    // The Dirty column uses the same spacing as Energy: with horizon 100, the
                    // buttons sit at plus 61 and plus 116.
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon += 100) - 4 - 15 - gap, 155,
                                    15, 20, Component.m_237113_("<"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xDirty",
                                                Data.Client.World.getxDirty() - 1));
                                    })));
                    m_142416_(checkButton(
                            new Button(this.f_96543_ / 2 + (horizon) - 4 + gap, 155,
                                    15, 20, Component.m_237113_(">"),
                                    pressed -> {
                                        Network.sendToServer(new Network.Server.setConfig("xDirty",
                                                Data.Client.World.getxDirty() + 1));
                                    })));

                    // The column sliders sit at half of f_96543_ minus 114, minus 14 and plus 86,
                    // 10 pixels left of their column positions.
                    horizon = -200;
                    m_142416_(checkButton(
                            new RealSlider("sEnergy",
                                    this.f_96543_ / 2 + (horizon += 100) - 4 - 10, 185,
                                    Data.Client.World.getsEnergy())));
                    m_142416_(checkButton(
                            new RealSlider("sExcretion",
                                    this.f_96543_ / 2 + (horizon += 100) - 4 - 10, 185,
                                    Data.Client.World.getsExcretion())));
                    m_142416_(checkButton(
                            new RealSlider("sDirty",
                                    this.f_96543_ / 2 + (horizon += 100) - 4 - 10, 185,
                                    Data.Client.World.getsDirty())));
                }

                /**
                 * Sets f_93623_ on the widget from the local player's m_7500_(), and returns the
                 * same widget so it can be wrapped inline in m_142416_.
                 */
                AbstractWidget checkButton(AbstractWidget buuton) {
                    buuton.f_93623_ = Minecraft.m_91087_().f_91074_.m_7500_();
                    return buuton;
                }

                /**
                 * Two-state switch that is set by clicking or dragging. The left position means on
                 * and the right means off.
                 */
                static class RealSlider extends AbstractWidget {

                    /**
                     * Current state; true draws the knob at the left end.
                     */
                    boolean sliderValue;
                    /**
                     * True from an accepted click until the mouse is released, and only while it
                     * is true do drags move the switch.
                     */
                    boolean dragging;
                    /**
                     * Key handed to setConfig, or "sBg" for the locally stored background toggle.
                     */
                    String useing;

                    public RealSlider(String useing, int x, int y, boolean value) {
                        // The switch is always 20 wide and 10 high, whatever the caller passes.
                        super(x, y, 20, 10, Component.m_237113_(""));
                        this.sliderValue = value;
                        this.useing = useing;
                    }

                    public void m_142291_(NarrationElementOutput builder) {
                        // Narrates the switch under the title type.
                        builder.m_169146_(NarratedElementType.TITLE, m_5646_());
                    }

                    /**
                     * Fires an action when the mouse is dragged (left click held down).
                     * 
                     * @param mouseX The X position of the mouse cursor.
                     * @param mouseY The Y position of the mouse cursor.
                     * @param deltaX The deltaX value from the last position to the current
                     *               position.
                     * @param deltaY The deltaY value from the last position to the current
                     *               position.
                     */
                    @Override
                    protected void m_7212_(double mouseX, double mouseY, double deltaX, double deltaY) {
                        // Drags only count while f_93624_ is set and a click on this widget
                        // started the drag.
                        if (this.f_93624_) {
                            if (this.dragging) {
                                this.applyValue((int) mouseX);
                            }
                        }
                    }

                    @Override
                    public boolean m_6375_(double mouseX, double mouseY, int button) {
                        // The state is applied only when the parent accepts the click, and that
                        // same click starts the drag.
                        if (super.m_6375_(mouseX, mouseY, button)) {
                            this.applyValue((int) mouseX);
                            this.dragging = true;
                            return true;
                        } else {
                            return false;
                        }
                    }

                    /**
                     * The knob travels over the width minus 8, starting 4 pixels in. With a width
                     * of 20, a mouseX of f_93620_ + 4 gives 0 (on), + 16 gives 1 (off), and the
                     * switch flips at + 10. Positions outside the widget are clamped to 0..1.
                     */
                    void applyValue(int mouseX) {
                        float val = (float) (mouseX - (this.f_93620_ + 4)) / (this.f_93618_ - 8);
                        val = Mth.m_14036_(val, 0f, 1f);
                        // The left half of the switch means "on"
                        sliderValue = val < 0.5;
                        // The background switch is stored through Setting. Every other key sends
                        // its new boolean to the server on each click and on each drag step.
                        if (useing == "sBg") {
                            Setting.setRealBackground(sliderValue);
                        } else {
                            Network.sendToServer(new Network.Server.setConfig(useing, sliderValue));
                        }
                    }

                    @Override
                    public void m_7691_(double mouseX, double mouseY) {
                        // Releasing the mouse ends the drag, so later drags do nothing until a new
                        // click.
                        this.dragging = false;
                    }

                    /**
                     * Draws this button to the screen.
                     */
                    @Override
                    public void m_6303_(PoseStack matrices, int mouseX, int mouseY, float partialTicks) {
                        if (this.f_93624_) {

                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0,
                                    ResourceLocation.fromNamespaceAndPath(
                                            "realsurvivor",
                                            "textures/gui/reallift.png"));

                            // The hovered flag is recomputed every frame from the mouse position
                            // against the widget's bounds.
                            this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_
                                    && mouseX < this.f_93620_ + this.f_93618_
                                    && mouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();
                            // The track is drawn in two halves: the left half from u 0, and the
                            // right half from u 200 minus half the width. This joins the two ends
                            // of a 200-wide strip; at a width of 20 the right half comes from u
                            // 190.
                            m_93228_(matrices, this.f_93620_, this.f_93621_, 0, 77,
                                    this.f_93618_ / 2,
                                    this.f_93619_);
                            m_93228_(matrices, this.f_93620_ + this.f_93618_ / 2, this.f_93621_,
                                    200 - this.f_93618_ / 2, 77,
                                    this.f_93618_ / 2,
                                    this.f_93619_);
                            // The knob is drawn as two 4-pixel pieces, from u 0 and u 196. It sits
                            // at offset 0 when on and at width minus 8 (12 for width 20) when off.
                            // f_93623_ picks row 67 instead of 77.
                            m_93228_(matrices,
                                    this.f_93620_ + (this.sliderValue ? 0 : 1) * (this.f_93618_ - 8),
                                    this.f_93621_, 0,
                                    this.f_93623_ ? 67 : 77, 4, 10);
                            m_93228_(matrices,
                                    this.f_93620_ + (this.sliderValue ? 0 : 1) * (this.f_93618_ - 8)
                                            + 4,
                                    this.f_93621_,
                                    196, this.f_93623_ ? 67 : 77, 4, 10);
                        }
                    }
                }
            }
        }
    }

    public static class Overlay {
        /**
         * Draws the food bar first, then the energy, excretion and dirty bars when their world
         * switches are on, then the air bar. Each drawn bar adds 26 to x, so the enabled bars pack
         * together.
         */
        public static void onSurviverBar(PoseStack matrices, LocalPlayer localplayer, Window mainWindow) {
            int x = 0;
            // The level from m_36324_().m_38702_() indexes the 21-entry table directly, so it must
            // be within 0..20; the same holds for the three player values below.
            realHub.FoodBar.render(matrices, x, -49, mainWindow,
                    realHubValue.realHubValues[localplayer.m_36324_().m_38702_()]);

            if (Data.Client.World.getsEnergy()) {
                realHub.EnergyBar.render(matrices, (x += 26), -49, mainWindow,
                        realHubValue.realHubValues[Data.Client.Player.getEnergy()]);
            }
            if (Data.Client.World.getsExcretion()) {
                realHub.ExcretionBar.render(matrices, (x += 26), -49, mainWindow,
                        realHubValue.realHubValues[Data.Client.Player.getExcretion()]);
            }
            if (Data.Client.World.getsDirty()) {
                realHub.DirtyBar.render(matrices, (x += 26), -49, mainWindow,
                        realHubValue.realHubValues[Data.Client.Player.getDirty()]);
            }

            // Air is divided by 15 with integer division and the bar is shown only below 20. For
            // example, 300 gives 20 and is hidden, 299 gives 19 (95%) and 150 gives 10 (50%).
            // Negative results are raised to entry 0.
            if (localplayer.m_20146_() / 15 < 20) {
                realHub.AirBar.render(matrices, (x += 26), -49, mainWindow,
                        realHubValue.realHubValues[(localplayer.m_20146_() / 15) < 0 ? 0 : localplayer.m_20146_() / 15]);
            }
        }
    }

    /**
     * Icon region of each bar inside reallift.png: u, v, width and height. Every icon is 9x9 on
     * row 43, 10 pixels apart.
     */
    enum realHub {
        FoodBar(0, 43, 9, 9),
        EnergyBar(10, 43, 9, 9),
        ExcretionBar(20, 43, 9, 9),
        DirtyBar(30, 43, 9, 9),
        AirBar(40, 43, 9, 9),
        ;

        int u;
        int v;
        int width;
        int height;

        realHub(int u, int v, int width, int height) {
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        /**
         * Draws one bar at offset x from half of the window's m_85445_. It draws a 25x20 frame
         * chosen by the value, then the optional 16x14 background at +10, +2, then the 9x9 icon at
         * +13, +3, then the percentage 8 pixels above.
         */
        void render(PoseStack matrices, int x, int y, Window mainWindow, realHubValue realHubValue) {
            RenderSystem.m_69478_();
            // Blend factors 770 and 771 are OpenGL's source-alpha and one-minus-source-alpha, so
            // the texture's transparency is kept.
            RenderSystem.m_69405_(770, 771);
            RenderSystem.m_157427_(GameRenderer::m_172817_);

            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.m_157456_(0,
                    ResourceLocation.fromNamespaceAndPath("realsurvivor", "textures/gui/reallift.png"));
            Minecraft.m_91087_().f_91065_.m_93228_(matrices,
                    mainWindow.m_85445_() / 2 + 5 + x, mainWindow.m_85446_() + y,
                    realHubValue.getU(), realHubValue.getV(), 25, 20);
            if (Setting.realBackground) {
                Minecraft.m_91087_().f_91065_.m_93228_(matrices,
                        mainWindow.m_85445_() / 2 + 10 + x, mainWindow.m_85446_() + y + 2,
                        0, 53, 16, 14);
            }
            Minecraft.m_91087_().f_91065_.m_93228_(matrices,
                    mainWindow.m_85445_() / 2 + 13 + x, mainWindow.m_85446_() + y + 3,
                    u, v, width, height);

            // The text is shifted left by half its character count, not its pixel width, so "5%"
            // moves by 1 pixel and "100%" by 2.
            Minecraft.m_91087_().f_91062_.m_92750_(matrices, realHubValue.getText() + "%",
                    mainWindow.m_85445_() / 2 + 9 + x - (realHubValue.getText() + "%").length() / 2,
                    mainWindow.m_85446_() + (y - 8),
                    realHubValue.getColor());
            RenderSystem.m_69461_();

        }

    }

    /**
     * One step of a status level: the percentage shown, the text colour, and the u, v of the frame
     * sprite drawn behind the icon.
     */
    static class realHubValue {
        int text;
        int textPos;
        int color;
        int u;
        int v;

        realHubValue(int text, int textPos, int color, int u, int v) {
            this.text = text;
            this.textPos = textPos;
            this.color = color;
            this.u = u;
            this.v = v;
        }

        int getText() {
            return text;
        }

        int getTextPos() {
            return textPos;
        }

        int getColor() {
            return color;
        }

        int getU() {
            return u;
        }

        int getV() {
            return v;
        }

        /**
         * Entry i shows 5*i percent, from 0 to 100. Entries 0 to 10 take frames from row 23 and
         * entries 11 to 20 from row 0, with u falling from 225 to 0 by steps of 25; entries 1 and
         * 2 share u 200. Colours move from 0xFF0000 at 0% toward 0x699F00 at 100%.
         */
        static realHubValue[] realHubValues = {
                new realHubValue(0, 6, 0xFF0000, 225, 23),
                new realHubValue(5, 6, 0xFB3F00, 200, 23),
                new realHubValue(10, 2, 0xFF4E00, 200, 23),
                new realHubValue(15, 2, 0xFD6200, 175, 23),
                new realHubValue(20, 2, 0xFE8200, 150, 23),
                new realHubValue(25, 2, 0xFFA700, 125, 23),
                new realHubValue(30, 2, 0xFDD100, 100, 23),
                new realHubValue(35, 2, 0xFDD100, 75, 23),
                new realHubValue(40, 2, 0xFFD400, 50, 23),
                new realHubValue(45, 2, 0xE3F500, 25, 23),
                new realHubValue(50, 2, 0xFDE600, 0, 23),
                new realHubValue(55, 2, 0xEFEE00, 225, 0),
                new realHubValue(60, 2, 0xDBF300, 200, 0),
                new realHubValue(65, 2, 0xCCE700, 175, 0),
                new realHubValue(70, 2, 0xD0EB00, 150, 0),
                new realHubValue(75, 2, 0xB9DC00, 125, 0),
                new realHubValue(80, 2, 0xA5CD00, 100, 0),
                new realHubValue(85, 2, 0xA0CC00, 75, 0),
                new realHubValue(90, 2, 0x8FBF00, 50, 0),
                new realHubValue(95, 2, 0x77A900, 25, 0),
                new realHubValue(100, 1, 0x699F00, 0, 0),

        };
    }
}
