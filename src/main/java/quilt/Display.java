/*
 * Draws the mod's status bars on the HUD and provides the option screens reached from the pause
 * menu. Overlay.onSurviverBar picks one row of realHubValue.realHubValues per value and hands it
 * to a realHub constant, which draws a frame, an optional background, an icon and a percentage
 * from the shared texture textures/gui/reallift.png. openGui adds a Survivor Option button that
 * opens SurvivorOptionScreen. That screen's arrow buttons and RealSlider switches send config
 * changes to the server through Network, except the bar background switch, which changes Setting
 * directly. The HUD and the option screen read their numbers and switch states from Data.Client,
 * and both read Setting.realBackground.
 */
package quilt;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.Setting;

import net.minecraft.class_1041;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_6382;
import net.minecraft.class_746;
import net.minecraft.class_757;

public class Display {
    /**
     * Nesting only groups the screen classes; UI and Screen hold no state of their own.
     */
    public static class UI{
        
        public static class Screen{
            /**
             * Keeps the inherited menu layout and inserts one extra button; showMenu is passed
             * straight to the parent constructor.
             */
            public static class openGui extends class_433{
                public openGui(boolean showMenu) {
                    super(showMenu);
                }

                @Override
                public void method_25426() {
                    // The parent adds its own widgets first, so the loop below can find them. It
                    // matches them by their translated labels, so the matching follows the current
                    // language.
                    super.method_25426();
                    class_339 returnToGame = null;
                    class_339 advancements = null;
                    class_339 stats = null;
                    String returnToGameText = class_2561.method_43471("menu.returnToGame").getString();
                    String advancementsText = class_2561.method_43471("gui.advancements").getString();
                    String statsText = class_2561.method_43471("gui.stats").getString();
                    for(class_364 bt : method_25396()) {
                        if(bt instanceof class_339) {
                            class_339 button = (class_339) bt;
                            String buttonText = button.method_25369().getString();
                            if(buttonText.equals(returnToGameText)) {
                                returnToGame = button;
                            }
                            if(buttonText.equals(advancementsText)) {
                                advancements = button;
                            }
                            if(buttonText.equals(statsText)) {
                                stats = button;
                            }
                        }
                    }
                    // The extra button is added only when all three buttons were found; otherwise
                    // the menu stays as the parent built it. The return button gets the
                    // advancements button's width, and the new button takes the stats button's x,
                    // the return button's y and that same width.
                    if(returnToGame != null && advancements != null && stats != null) {
                        returnToGame.method_25358(advancements.method_25368());
                        method_37063(new class_4185(stats.field_22760, returnToGame.field_22761, advancements.method_25368(), 20, class_2561.method_43471("Survivor Option"), (b) -> {
                            // The current menu is handed to the new screen, which keeps it in its
                            // screen field.
                            field_22787.method_1507(new SurvivorOptionScreen(this));
                        }));
                    }
                }
            }

            /**
             * Labels, icons and current values are drawn every frame in method_25394, while the
             * clickable controls are built in addbut. Values are read from Data.Client.World on
             * each frame, so they follow the client copy as soon as it changes.
             */
            public static class SurvivorOptionScreen extends class_437{
                class_437 screen;
                public SurvivorOptionScreen(class_437 sc) {
                    super(class_2561.method_43471(""));
                    screen = sc;
                }

                @Override
                public void method_25394(class_4587 matrixStack, int xm, int ym, float tickDelta) {
                    method_25420(matrixStack);
                    // Columns sit at centre - 100, centre and centre + 100: buttX starts at -200
                    // and grows by 100 before each one.
                    int buttX = -200;
                    int buttY = 120;
                    // The three column icons and their backgrounds below are all cut from this
                    // texture.
                    RenderSystem.setShader(class_757::method_34542);
                    RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
                    RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));

                    buttX+=100;
                    if(Setting.realBackground) {
                        // The optional 16x14 backdrop at u 0, v 53 is drawn 3 pixels left of and 1
                        // pixel above the 9x9 icon, the same offsets the HUD bars use.
                        method_25302(matrixStack, field_22789 / 2 + buttX - 9 - 3, buttY - 1, 0, 53, 16, 14);
                    }
                    // Icon cells at u 10, 20 and 30 on v 43 are the ones the Energy, Excretion and
                    // Dirty constants of realHub use. The first and third icons shift 9 pixels
                    // left, the middle one 4.
                    method_25302(matrixStack, field_22789 / 2 + buttX - 9, buttY, 10, 43, 9, 9);

                    buttX+=100;
                    if(Setting.realBackground) {
                        method_25302(matrixStack, field_22789 / 2 + buttX - 4 - 3, buttY - 1, 0, 53, 16, 14);
                    }
                    method_25302(matrixStack, field_22789 / 2 + buttX - 4, buttY, 20, 43, 9, 9);

                    buttX+=100;
                    if(Setting.realBackground) {
                        method_25302(matrixStack, field_22789 / 2 + buttX - 9 - 3, buttY - 1, 0, 53, 16, 14);
                    }
                    method_25302(matrixStack, field_22789 / 2 + buttX - 9, buttY, 30, 43, 9, 9);

                    method_25300(matrixStack, field_22793, "Real Survivor Option", field_22789 / 2, 20, -1);
                    // This text starts at centre - 170, left of the switches that addbut places at
                    // centre + 100 on y 45 and 65. Each state word is prefixed with a class_124
                    // code and followed by field_1068 before the rest of the text.
                    field_22793.method_1729(matrixStack, "Turn "+(Data.Client.World.getxCheck()?class_124.field_1060+"ON":class_124.field_1061+"OFF")+class_124.field_1068+" This mod", field_22789 / 2-170, 48, -1);
                    field_22793.method_1729(matrixStack, "Turn "+(Setting.realBackground?class_124.field_1060+"ON":class_124.field_1061+"OFF")+class_124.field_1068+" Bar Background", field_22789 / 2-170, 68, -1);
                    method_25300(matrixStack, field_22793, "Toleration", field_22789 / 2, 95, -1);

                    method_25303(matrixStack, field_22793, method_25435().getString(), buttX, ym, buttY);
                    // buttX is 100 after the three steps above, so it is reset before each row to
                    // walk the same three columns again. The rows are labels at y 140, values at
                    // 160 and switch states at 205.
                    buttX=-200;
                    method_25300(matrixStack, field_22793, "Energy", field_22789 / 2 + (buttX += 100) - 4, 140, -1);
                    method_25300(matrixStack, field_22793, "Excretion", field_22789 / 2 + (buttX += 100), 140, -1);
                    method_25300(matrixStack, field_22793, "Dirty", field_22789 / 2 + (buttX += 100) - 4, 140, -1);
                    
                    buttX=-200;
                    method_25300(matrixStack, field_22793, ""+Data.Client.World.getxEnergy(), field_22789 / 2 + (buttX += 100) - 4, 160, -1);
                    method_25300(matrixStack, field_22793, ""+Data.Client.World.getxExcretion(), field_22789 / 2 + (buttX += 100), 160, -1);
                    method_25300(matrixStack, field_22793, ""+Data.Client.World.getxDirty(), field_22789 / 2 + (buttX += 100) - 4, 160, -1);

                    buttX=-200;
                    method_25300(matrixStack, field_22793, Data.Client.World.getsEnergy()?class_124.field_1060+"ON":class_124.field_1061+"OFF", field_22789 / 2 + (buttX += 100) - 4, 205, -1);
                    method_25300(matrixStack, field_22793, Data.Client.World.getsExcretion()?class_124.field_1060+"ON":class_124.field_1061+"OFF", field_22789 / 2 + (buttX += 100), 205, -1);
                    method_25300(matrixStack, field_22793, Data.Client.World.getsDirty()?class_124.field_1060+"ON":class_124.field_1061+"OFF", field_22789 / 2 + (buttX += 100) - 4, 205, -1);
                    
                    // The parent call comes last, so the widgets added in addbut are drawn after
                    // the text and icons.
                    super.method_25394(matrixStack, xm, ym, tickDelta);

                }

                /**
                 * Positions use field_22789 as it stands when init runs.
                 */
                public void method_25426() {
                    addbut();
                }

                private void addbut() {
                    method_37067();
                    // The mod on/off switch goes through checkButton; the background switch does
                    // not, so it keeps the widget's default flag.
                    method_37063(checkButton(new RealSlider("sRealSur", field_22789 / 2 + 100, 45, Data.Client.World.getxCheck())));
                    method_37063(new RealSlider("sBg", field_22789 / 2 + 100, 65, Setting.realBackground));
                    int buttX = -200+100;
                    int buttY = 155;
                    int span = 20;
                    // With buttX -100 and span 20, the Energy arrows start at centre - 139 and
                    // centre - 84, around the value drawn at centre - 104 on y 160. Each click
                    // sends the client's current value plus or minus one, and no bound is applied
                    // on this side.
                    method_37063(checkButton(new class_4185(field_22789 / 2 + buttX - 4-15-span, buttY, 15, 20, class_2561.method_43471("<"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy()-1));
                    })));
                    method_37063(checkButton(new class_4185(field_22789 / 2 + buttX - 4+span, buttY, 15, 20, class_2561.method_43471(">"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy()+1));
                    })));

                    // The Excretion arrows use fixed offsets instead of span: with buttX 0, "<"
                    // starts at centre - 34 and ">" at centre + 18.
                    method_37063(checkButton(new class_4185(field_22789 / 2 + (buttX += 100) - 4-15-15, buttY, 15, 20, class_2561.method_43471("<"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion()-1));
                    })));
                    method_37063(checkButton(new class_4185(field_22789 / 2 + buttX - 4+7+15, buttY, 15, 20, class_2561.method_43471(">"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion()+1));
                    })));

                    // Dirty repeats the Energy offsets at buttX 100, which gives centre + 61 and
                    // centre + 116.
                    method_37063(checkButton(new class_4185(field_22789 / 2 + (buttX += 100) - 4-15-span, buttY, 15, 20, class_2561.method_43471("<"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty()-1));
                    })));
                    method_37063(checkButton(new class_4185(field_22789 / 2 + buttX - 4+span, buttY, 15, 20, class_2561.method_43471(">"), (b) -> {
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty()+1));
                    })));

                        // Each switch is 20 wide and starts 14 left of its column, so it is
                        // centred on the column minus 4, under its label. For Energy that spans
                        // centre - 114 to centre - 94.
                        buttX=-200;
                        method_37063(checkButton(new RealSlider("sEnergy", field_22789 / 2 + (buttX += 100) - 4-10, 185, Data.Client.World.getsEnergy())));
                        method_37063(checkButton(new RealSlider("sExcretion", field_22789 / 2 + (buttX += 100) - 4-10, 185, Data.Client.World.getsExcretion())));
                        method_37063(checkButton(new RealSlider("sDirty", field_22789 / 2 + (buttX += 100) - 4-10, 185, Data.Client.World.getsDirty())));
                    
                }

                /**
                 * Copies the local player's method_7337 result (the check Main also applies before
                 * drawing bars) into field_22763. It returns the same widget so the call can wrap
                 * the add, and RealSlider reads this flag to choose texture row v 67 or 77.
                 * field_1724 must be set when init runs.
                 */
                class_339 checkButton(class_339 buuton) {
                    buuton.field_22763 = class_310.method_1551().field_1724.method_7337();
                    return buuton;
                }
                
                /**
                 * A 20x10 two-state switch holding a boolean instead of a range. Pressing or
                 * dragging maps the pointer x to on or off and reports the named setting each time
                 * applyValue runs, so one drag can send several updates.
                 */
                static class RealSlider extends class_339{
                    boolean sliderValue;
                    boolean dragging;

                    String useing;

                    public RealSlider(String useing,int x, int y, boolean sliderValue) {
                        super(x, y, 20, 10, class_2561.method_43471(""));
                        this.sliderValue = sliderValue;
                        this.useing = useing;
                    }

                    @Override
                    public void method_37020(class_6382 builder) {
                        method_37021(builder);
                    }

                    @Override
                    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
                        // A drag counts only after a press on the widget has set dragging, and it
                        // stops at release.
                        if(field_22764 && dragging) {
                            applyValue((int)mouseX);
                        }
                    }

                    @Override
                    public boolean method_25402(double mouseX, double mouseY, int button) {
                        // The parent decides whether the press hits the widget; only then is the
                        // value applied and dragging started.
                        if(super.method_25402(mouseX, mouseY, button)) {
                            applyValue((int)mouseX);
                            dragging = true;
                            return true;
                        }
                        return false;
                    }

                    // Clicking the left half of the switch turns it on, the right half turns it off
                    void applyValue(int x) {
                        float val;
                        // The usable track skips 4 pixels at each end, so a width of 20 leaves 12
                        // pixels. x = left + 4 gives 0 (on), left + 10 gives 0.5 (off, because the
                        // test is strict) and left + 14 gives about 0.83 (off). Points outside the
                        // track clamp to 0 or 1.
                        val = (x - (field_22760 + 4)) / (field_22758 - 8f);
                        val = class_3532.method_15363(val, 0, 1);
                        sliderValue = val<.5f;
                        // The sBg key is the local background option and is stored through
                        // Setting; every other key goes to the server as a config update.
                        if(useing == "sBg") {
                            Setting.setRealBackground(sliderValue);
                        } else {
                            Network.sendToServer(new Network.Server.setConfig(useing, sliderValue));
                        }
                    }

                    @Override
                    public void method_25357(double mouseX, double mouseY) {
                        // Release ends any drag, wherever the pointer is.
                        dragging = false;
                    }

                    @Override
                    public void method_25359(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {

                        if(field_22764) {
                            RenderSystem.setShader(class_757::method_34542);
                            RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
                            RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));
                            // Hover is recomputed from the pointer each frame, with the right and
                            // bottom edges exclusive.
                            field_22762 = mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760+field_22758 && mouseY < field_22761+field_22759;
                            RenderSystem.enableBlend();
                            RenderSystem.defaultBlendFunc();
                            RenderSystem.enableDepthTest();
                            // The track uses two texture slices: the left half from u 0 and the
                            // right half ending at u 200. A 20-wide widget therefore takes u 0 to
                            // 9 and u 190 to 199.
                            method_25302(matrixStack, field_22760, field_22761, 0, 77, field_22758/2, field_22759);
                            method_25302(matrixStack, field_22760+field_22758/2, field_22761, 200-field_22758/2, 77, field_22758/2, field_22759);
                            // The knob is two 4-pixel slices (u 0 and u 196). It sits at the left
                            // end when on and width - 8 = 12 pixels in when off, using row v 67
                            // when field_22763 is set and v 77 otherwise.
                            method_25302(matrixStack, field_22760+(sliderValue?0:1)*(field_22758-8), field_22761, 0, field_22763?67:77, 4, 10);
                            method_25302(matrixStack, field_22760+(sliderValue?0:1)*(field_22758-8)+4, field_22761, 196, field_22763?67:77, 4, 10);
                        }
                    }

                }

            }
        }

    }

    public static class Overlay{
        /**
         * Each enabled bar moves x by 26 before it draws, so disabled bars leave no gap: with
         * energy off and excretion on, food is at 0 and excretion at 26. All bars sit 49 pixels
         * above sr.method_4502().
         */
        public static void onSurviverBar(class_4587 matrix,class_746 player,class_1041 sr) {
            int x = 0;
            
            // Food is always drawn. Its method_7586 value indexes the 21-row table directly, as do
            // the three player values below.
            realHub.FoodBar.render(matrix, x, -49, sr,realHubValue.realHubValues[player.method_7344().method_7586()]);
            if(Data.Client.World.getsEnergy()) realHub.EnergyBar.render(matrix, x+=26, -49, sr,realHubValue.realHubValues[Data.Client.Player.getEnergy()]);
            if(Data.Client.World.getsExcretion()) realHub.ExcretionBar.render(matrix, x+=26, -49, sr,realHubValue.realHubValues[Data.Client.Player.getExcretion()]);
            if(Data.Client.World.getsDirty()) realHub.DirtyBar.render(matrix, x+=26, -49, sr,realHubValue.realHubValues[Data.Client.Player.getDirty()]);
            // Air is shown only while method_5669() / 15 is under 20, and negative results map to
            // row 0, so the index stays within 0 to 19. For example, 150 gives row 10.
            if(player.method_5669()/15<20) realHub.AirBar.render(matrix, x+=26, -49, sr,realHubValue.realHubValues[player.method_5669()/15<0?0:player.method_5669()/15]);

        }

    }

    /**
     * Each constant holds the rectangle of its 9x9 icon in reallift.png; all share v 43, with u
     * stepping by 10.
     */
    enum realHub{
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

        private realHub(int u,int v,int width,int height) {
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        

        /**
         * x is the bar's offset from the centre and y its offset from sr.method_4502(). The 25x20
         * frame chosen by value is drawn first, then the optional background at (+10, +2), then
         * the icon at (+13, +3), so each layer covers the one before.
         */
        void render(class_4587 matrix,int x,int y,class_1041 sr,realHubValue value) {
            RenderSystem.enableBlend();
            // 770 and 771 are the OpenGL SRC_ALPHA and ONE_MINUS_SRC_ALPHA factors, which give
            // ordinary alpha blending.
            RenderSystem.blendFunc(770, 771);
            RenderSystem.setShader(class_757::method_34542);
            RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
            RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));
            class_310.method_1551().field_1705.method_25302(matrix, sr.method_4486() / 2 + 5 + x ,sr.method_4502() + y , value.getU(), value.getV(), 25, 20);
            if(Setting.realBackground) {
                class_310.method_1551().field_1705.method_25302(matrix, sr.method_4486() / 2 + 10 + x, sr.method_4502() + y + 2, 0, 53, 16, 14);
            }
            class_310.method_1551().field_1705.method_25302(matrix, sr.method_4486() / 2 + 10 + 3 + x, sr.method_4502() + y + 3, u,v, width, height);
            
            // The label shifts left by half its character count, not by its pixel width: "100%"
            // moves 2 pixels, "5%" moves 1. It sits 8 pixels above y, in the row's colour.
            class_310.method_1551().field_1772.method_1720(matrix, value.text +"%", sr.method_4486() / 2 + 10 - 1 + x -(value.text +"%").length()/2,
                    sr.method_4502() + (y-8),value.getColor());
            // Blending is switched off after each bar, so every call turns it on again at the
            // start.
            RenderSystem.disableBlend();
        }

    }

    /**
     * Each row holds the number shown, a text position value, the text colour and the top-left
     * corner of a 25x20 frame in reallift.png. realHubValues has 21 rows for 0 to 100 in steps of
     * 5. Frames for 0 to 50 use v 23 and those for 55 to 100 use v 0, with u mostly stepping by
     * 25.
     */
    static class realHubValue{
        int text;
        int textPos;
        int color;
        int u;
        int v;
        realHubValue(
          int text,
          int textPos,
          int color,
          int u,
          int v
          ){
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

        // One entry per 5% step, indexed by value / 5
        static realHubValue[] realHubValues = {
                new realHubValue(0,6,0xFF0000,225,23),
                new realHubValue(5,6,0xFB3F00,200,23),
                new realHubValue(10,2,0xFF4E00,200,23),
                new realHubValue(15,2,0xFD6200,175,23),
                new realHubValue(20,2,0xFE8200,150,23),
                new realHubValue(25,2,0xFFA700,125,23),
                new realHubValue(30,2,0xFDD100,100,23),
                new realHubValue(35,2,0xFDD100,75,23),
                new realHubValue(40,2,0xFFD400,50,23),
                new realHubValue(45,2,0xE3F500,25,23),
                new realHubValue(50,2,0xFDE600,0,23),
                new realHubValue(55,2,0xEFEE00,225,0),
                new realHubValue(60,2,0xDBF300,200,0),
                new realHubValue(65,2,0xCCE700,175,0),
                new realHubValue(70,2,0xD0EB00,150,0),
                new realHubValue(75,2,0xB9DC00,125,0),
                new realHubValue(80,2,0xA5CD00,100,0),
                new realHubValue(85,2,0xA0CC00,75,0),
                new realHubValue(90,2,0x8FBF00,50,0),
                new realHubValue(95,2,0x77A900,25,0),
                new realHubValue(100,1,0x699F00,0,0),
        };
    }

}
