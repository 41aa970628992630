/*
 * Builds the mod's client interface. openGui subclasses the screen it extends, finds three of that
 * screen's stock buttons by label, and adds a "Survivor Option" button that opens
 * SurvivorOptionScreen. That options screen shows the current values from Data.Client.World and
 * Setting, and its arrow buttons and RealSlider switches send changes to the server through
 * Network. The one exception is the bar-background switch, which writes Setting directly. Overlay
 * draws the HUD gauges, taking each gauge's icon from a realHub constant and its fill image,
 * colour and percentage from a 21-entry realHubValue table indexed by the current level.
 */
package fabric;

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
    public static class UI {
        public static class Screen {
            public static class openGui extends class_433 {
                public openGui(boolean showMenu) {
                    super(showMenu);
                }

                @Override
                public void method_25426() {
                    // The superclass init must run first, so that the children scanned below
                    // already hold the stock buttons.
                    super.method_25426();
                    class_339 returnGameButton = null;
                    class_339 advancementsButton = null;
                    class_339 statsButton = null;

                    // Buttons are matched by comparing their displayed text with these translated
                    // strings, so a button is only found when its label text equals the
                    // translation exactly.
                    String textReturn = class_2561.method_43471("menu.returnToGame").getString();
                    String textAdvancement = class_2561.method_43471("gui.advancements").getString();
                    String textStats = class_2561.method_43471("gui.stats").getString();

                    for(class_364 button:this.method_25396()){
                        if(button instanceof class_339){
                            String text = ((class_339) button).method_25369().getString();
                            if(text.equals(textReturn)){
                                returnGameButton = (class_339)button;
                            }
                            if(text.equals(textAdvancement)){
                                advancementsButton = (class_339)button;
                            }
                            if(text.equals(textStats)){
                                statsButton = (class_339)button;
                            }
                        }
                    }

                    // If any of the three buttons is not found, the layout is left untouched and
                    // no extra button is added.
                    if(returnGameButton != null && advancementsButton != null && statsButton != null){
                        // The return button is narrowed to the advancements button's width. The
                        // new button then takes the stats button's x on the return button's row,
                        // with that same width and a height of 20.
                        returnGameButton.method_25358(advancementsButton.method_25368());
                        this.method_37063(new class_4185(statsButton.field_22760, returnGameButton.field_22761, advancementsButton.method_25368(), 20, class_2561.method_43471("Survivor Option"), (button) -> {
                            // The clicked-from screen is passed in, and SurvivorOptionScreen keeps
                            // it as originalScreen.
                            field_22787.method_1507(new SurvivorOptionScreen(this));
                        }));
                    }
                }
            }

            /**
             * An options screen laid out in three columns, each holding a label, a value with
             * arrow buttons, a switch and an ON/OFF state.
             */
            public static class SurvivorOptionScreen extends class_437{
                class_437 screen;
                public SurvivorOptionScreen(class_437 originalScreen) {
                    super(class_2561.method_43471(""));
                    this.screen = originalScreen;
                }

                @Override
                public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
                    this.method_25420(matrices);
                    // buttX starts at -200 and gains 100 before each column, so the columns sit at
                    // -100, 0 and +100 from the centre. For a width of 400 that gives x = 100, 200
                    // and 300.
                    int buttX = -200;
                    int buttY = 120;

                    RenderSystem.setShader(class_757::method_34542);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));

                    buttX += 100;
                    // With the background option on, a 16x14 backdrop from (0,53) is drawn 3 px
                    // left of and 1 px above each 9x9 icon. The icons use u = 10, 20 and 30 on row
                    // 43, the same regions as realHub EnergyBar, ExcretionBar and DirtyBar.
                    if(Setting.realBackground) method_25302(matrices, this.field_22789/2 + buttX - 9 - 3, buttY - 1, 0, 53, 16, 14);
                    method_25302(matrices, this.field_22789/2 + buttX - 9, buttY, 10, 43, 9, 9);
                    buttX += 100;
                    if(Setting.realBackground) method_25302(matrices, this.field_22789/2 + buttX - 8/2 - 3, buttY - 1, 0, 53, 16, 14);
                    // 8/2 is integer 4, so the middle icon shifts 4 px left while the outer two
                    // shift 9 px.
                    method_25302(matrices, this.field_22789/2 + buttX - 8/2, buttY, 10 * 2, 43, 9, 9);
                    buttX += 100;
                    if(Setting.realBackground) method_25302(matrices, this.field_22789/2 + buttX - 9 - 3, buttY - 1, 0, 53, 16, 14);
                    method_25302(matrices, this.field_22789/2 + buttX - 9, buttY, 10 * 3, 43, 9, 9);

                    this.method_25300(matrices, this.field_22793, "Real Survivor Option", this.field_22789/2, 20, -1);

                    // Each status line inserts a green ON or red OFF word built from class_124
                    // constants, then switches colour again before the rest of the sentence.
                    this.field_22793.method_1729(matrices, "Turn "+(Data.Client.World.getxCheck()?class_124.field_1060+"ON":class_124.field_1061+"OFF")+class_124.field_1068+" This mod", this.field_22789/2-170, 48, -1);
                    this.field_22793.method_1729(matrices, "Turn "+(Setting.realBackground?class_124.field_1060+"ON":class_124.field_1061+"OFF")+class_124.field_1068+" Bar Background", this.field_22789/2-170, 68, -1);

                    this.method_25300(matrices, this.field_22793, "Toleration", this.field_22789/2, 140-45, -1);
                    method_25303(matrices, this.field_22793, this.method_25435().getString(), buttX, mouseY, buttY);

                    buttX = -200;
                    buttX += 100;
                    // The rows run from top to bottom as follows: labels at y 140, current values
                    // at 160, arrow buttons at 155 beside those values, switches at 185 and ON/OFF
                    // states at 205.
                    this.method_25300(matrices, this.field_22793, "Energy", this.field_22789/2 + buttX - 8/2, 140, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, "Excretion", this.field_22789/2 + buttX, 140, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, "Dirty", this.field_22789/2 + buttX - 8/2, 140, -1);

                    buttX = -200;
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, ""+Data.Client.World.getxEnergy(), this.field_22789/2 + buttX - 8/2, 160, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, ""+Data.Client.World.getxExcretion(), this.field_22789/2 + buttX, 160, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, ""+Data.Client.World.getxDirty(), this.field_22789/2 + buttX - 8/2, 160, -1);

                    buttX = -200;
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, Data.Client.World.getsEnergy()?class_124.field_1060+"ON":class_124.field_1061+"OFF", this.field_22789/2 + buttX - 8/2, 205, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, Data.Client.World.getsExcretion()?class_124.field_1060+"ON":class_124.field_1061+"OFF", this.field_22789/2 + buttX, 205, -1);
                    buttX += 100;
                    this.method_25300(matrices, this.field_22793, Data.Client.World.getsDirty()?class_124.field_1060+"ON":class_124.field_1061+"OFF", this.field_22789/2 + buttX - 8/2, 205, -1);

                    // The superclass render runs last, so the widgets are drawn over the icons and
                    // text above.
                    super.method_25394(matrices, mouseX, mouseY, partialTicks);
                }

                @Override
                public void method_25426() {
                    // addbut calls method_37067 before adding any widgets, and every widget
                    // position is derived from the current width field_22789.
                    addbut();
                }

                private void addbut(){
                    this.method_37067();
                    // Every widget here except the sBg switch goes through checkButton. That step
                    // sets field_22763 from the current player, and RealSlider's render uses that
                    // field to choose the knob image.
                    this.method_37063(checkButton(new RealSlider("sRealSur", this.field_22789/2+100, 45, Data.Client.World.getxCheck())));
                    this.method_37063(new RealSlider("sBg", this.field_22789/2+100, 65, Setting.realBackground));

                    int buttX = -200;
                    buttX += 100;
                    // Each arrow button reads the current value from Data.Client.World at click
                    // time and sends that value minus or plus 1 under its key. Until
                    // Data.Client.World changes, repeated clicks send the same number.
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 - 15 - 20, 155, 15, 20, class_2561.method_43471("<"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy() - 1));
                    })));
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 + 20, 155, 15, 20, class_2561.method_43471(">"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xEnergy", Data.Client.World.getxEnergy() + 1));
                    })));
                    buttX += 100;
                    // In the middle column the arrows sit at -30 and +22 from the column's x - 4,
                    // while the outer columns use -35 and +20.
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 - 15 - 15, 155, 15, 20, class_2561.method_43471("<"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion() - 1));
                    })));
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 + 7 + 15, 155, 15, 20, class_2561.method_43471(">"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xExcretion", Data.Client.World.getxExcretion() + 1));
                    })));
                    buttX += 100;
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 - 15 - 20, 155, 15, 20, class_2561.method_43471("<"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty() - 1));
                    })));
                    this.method_37063(checkButton(new class_4185(this.field_22789/2 + buttX - 8/2 + 20, 155, 15, 20, class_2561.method_43471(">"), (button) -> {
                        Network.sendToServer(new Network.Server.setConfig("xDirty", Data.Client.World.getxDirty() + 1));
                    })));

                    buttX = -200;
                    buttX += 100;
                    // The switch ids double as the setConfig keys that applyValue sends. Each
                    // 20-wide switch starts 14 px left of its column's x.
                    this.method_37063(checkButton(new RealSlider("sEnergy", this.field_22789/2 + buttX - 8/2 - 10, 185, Data.Client.World.getsEnergy())));
                    buttX += 100;
                    this.method_37063(checkButton(new RealSlider("sExcretion", this.field_22789/2 + buttX - 8/2 - 10, 185, Data.Client.World.getsExcretion())));
                    buttX += 100;
                    this.method_37063(checkButton(new RealSlider("sDirty", this.field_22789/2 + buttX - 8/2 - 10, 185, Data.Client.World.getsDirty())));
                }

                /**
                 * checkButton reads field_1724 from class_310.method_1551() with no null check, so
                 * a player must exist when the screen initialises. It returns the same widget so
                 * the call can be wrapped inline in method_37063.
                 */
                class_339 checkButton(class_339 buutton){
                    buutton.field_22763 = class_310.method_1551().field_1724.method_7337();
                    return buutton;
                }

                /**
                 * A fixed 20x10 two-position switch. When sliderValue is true the knob is drawn at
                 * the left end, otherwise at the right end; useing picks where a change is sent.
                 */
                static class RealSlider extends class_339{
                    boolean sliderValue;
                    boolean dragging;
                    String useing;

                    public RealSlider(String id, int x, int y, boolean value) {
                        super(x, y, 20, 10, class_2561.method_43471(""));
                        this.sliderValue = value;
                        this.useing = id;
                    }

                    @Override
                    public void method_37020(class_6382 builder) {
                        this.method_37021(builder);
                    }

                    @Override
                    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
                        // dragging is only set by a press the superclass accepts in method_25402
                        // and is cleared in method_25357. Every drag event while it is set
                        // re-applies the value.
                        if (this.field_22764 && dragging) {
                            this.applyValue((int)mouseX);
                        }
                    }

                    @Override
                    public boolean method_25402(double mouseX, double mouseY, int button) {
                        if (super.method_25402(mouseX, mouseY, button)) {
                            this.applyValue((int)mouseX);
                            dragging = true;
                            return true;
                        }
                        return false;
                    }

                    void applyValue(int dragPosition){
                        // The usable track runs from x + 4 to x + width - 4. With x = 100 and
                        // width 20: a press at 104 gives 0, which means true; a press at 116 gives
                        // 1, which means false; a press at 110 gives exactly 0.5, which also means
                        // false. Only the left half turns the switch on.
                        float val = (float)(dragPosition - (this.field_22760 + 4)) / (this.field_22758 - 8);
                        val = class_3532.method_15363(val, 0, 1f);
                        sliderValue = val < 0.5?true:false;

                        // sBg is written locally through Setting. Every other id is sent to the
                        // server as a boolean setConfig, even when the value has not changed.
                        if(useing == "sBg") Setting.setRealBackground(sliderValue);
                        else Network.sendToServer(new Network.Server.setConfig(useing, sliderValue));
                    }

                    @Override
                    public void method_25357(double mouseX, double mouseY) {
                        dragging = false;
                    }

                    @Override
                    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
                        if(this.field_22764) {
                            RenderSystem.setShader(class_757::method_34542);
                            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));

                            // field_22762 is recomputed on each frame from the mouse position, and
                            // is true when the mouse lies in [x, x+width) by [y, y+height).
                            this.field_22762 = mouseX >= this.field_22760 && mouseY >= this.field_22761 && mouseX < this.field_22760 + this.field_22758 && mouseY < this.field_22761 + this.field_22759;
                            RenderSystem.enableBlend();
                            RenderSystem.defaultBlendFunc();
                            RenderSystem.enableDepthTest();
                            // The track is drawn as two halves from one strip at v 77. The left
                            // half comes from u 0 and the right half from u 200 - width/2, which
                            // joins both ends of the strip at the widget's width.
                            this.method_25302(matrices, this.field_22760, this.field_22761, 0, 77, this.field_22758 / 2, this.field_22759);
                            this.method_25302(matrices, this.field_22760 + this.field_22758 / 2, this.field_22761, 200 - this.field_22758 / 2, 77, this.field_22758 / 2, this.field_22759);

                            // The 8-px knob is drawn as two 4-px halves. It sits at x when
                            // sliderValue is true, otherwise at x + width - 8 (x + 12 for width
                            // 20), and its row is 67 when field_22763 is true, otherwise 77.
                            this.method_25302(matrices, this.field_22760 + (sliderValue ? 0:1) * (this.field_22758 - 8), this.field_22761, 0, this.field_22763 ? 67 : 77, 4, 10);
                            this.method_25302(matrices, this.field_22760 + (sliderValue ? 0:1) * (this.field_22758 - 8) + 4, this.field_22761, 200 - 4, this.field_22763 ? 67 : 77, 4, 10);
                        }
                    }
                }
            }
        }
    }

    public static class Overlay {
        /**
         * Food is always drawn at offset 0. Each enabled extra bar adds 26 before it is drawn, so
         * the enabled bars pack together with no gaps. Every level used as an index must lie
         * between 0 and 20, because the table holds 21 entries.
         */
        public static void onSurviverBar(class_4587 matrices, class_746 entity, class_1041 res){
            int buttX = 0;
            // A y of -49 is measured up from the bottom edge, because render adds it to the scaled
            // height.
            realHub.FoodBar.render(matrices, buttX, -49, res, realHubValue.realHubValues[entity.method_7344().method_7586()]);

            if(Data.Client.World.getsEnergy()) realHub.EnergyBar.render(matrices, buttX += 26, -49, res, realHubValue.realHubValues[Data.Client.Player.getEnergy()]);
            if(Data.Client.World.getsExcretion()) realHub.ExcretionBar.render(matrices, buttX += 26, -49, res, realHubValue.realHubValues[Data.Client.Player.getExcretion()]);
            if(Data.Client.World.getsDirty()) realHub.DirtyBar.render(matrices, buttX += 26, -49, res, realHubValue.realHubValues[Data.Client.Player.getDirty()]);
            // method_5669() / 15 uses integer division. For example, 150 gives 10, which shows
            // entry 10 ("50%"), and the bar is hidden once the quotient reaches 20.
            if(entity.method_5669() / 15 < 20){
                // Negative quotients are clamped to 0: -14 / 15 is already 0, but -15 / 15 is -1.
                realHub.AirBar.render(matrices, buttX += 26, -49, res, realHubValue.realHubValues[entity.method_5669() / 15 < 0?0:entity.method_5669() / 15]);
            }
        }
    }

    /**
     * Each constant names a 9x9 icon region in the shared texture, with u stepping by 10 along row
     * 43.
     */
    enum realHub{
        FoodBar(0, 43, 9, 9),
        EnergyBar(0+10, 43, 9, 9),
        ExcretionBar(0+10*2, 43, 9, 9),
        DirtyBar(0+10*3, 43, 9, 9),
        AirBar(0+10*4, 43, 9, 9);

        int u;
        int v;
        int width;
        int height;

        realHub(int u, int v, int width, int height){
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        /**
         * Draws four layers in order: the 25x20 fill image, the optional 16x14 backdrop 5 px right
         * and 2 px down, the icon 8 px right and 3 px down (which places it at +3,+1 inside the
         * backdrop), and the percentage text 8 px above.
         */
        void render(class_4587 matrices, int x, int y, class_1041 resolution, realHubValue hubValue){
            RenderSystem.enableBlend();
            RenderSystem.blendFunc(770, 771);
            RenderSystem.setShader(class_757::method_34542);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.setShaderTexture(0, new class_2960(Main.MODID, "textures/gui/reallift.png"));

            // The value's texture u and v pick the 25x20 gauge frame's fill image for that
            // level.
            class_310.method_1551().field_1705.method_25302(matrices, resolution.method_4486()/2+5+x, resolution.method_4502()+y, hubValue.getU(), hubValue.getV(), 25, 20);
            if(Setting.realBackground) class_310.method_1551().field_1705.method_25302(matrices, resolution.method_4486()/2+10+x, resolution.method_4502()+y+2, 0, 53, 16, 14);
            class_310.method_1551().field_1705.method_25302(matrices, resolution.method_4486()/2+10+3+x, resolution.method_4502()+y+3, u, v, width, height);

            // The text is shifted left by half its character count, not by its pixel width. For
            // example, "50%" has 3 characters, so it shifts 1 px.
            class_310.method_1551().field_1772.method_1720(matrices, hubValue.text+"%", resolution.method_4486()/2+10-1+x - (hubValue.text+"%").length()/2, resolution.method_4502()+(y-8), hubValue.getColor());

            // Blending is turned off again after each bar, so the next bar's render enables it
            // afresh.
            RenderSystem.disableBlend();
        }
    }

    /**
     * One gauge step, holding the percentage shown, its text colour and the u,v of its 25x20 fill
     * image.
     */
    static class realHubValue{
        int text;
        int textPos;
        int color;
        int u;
        int v;

        realHubValue(int text, int textPosX, int color, int u, int v){
            this.text = text;
            this.textPos = textPosX;
            this.color = color;
            this.u = u;
            this.v = v;
        }

        int getText(){
            return text;
        }

        int getTextPos(){
            return textPos;
        }

        int getColor(){
            return color;
        }

        int getU(){
            return u;
        }

        int getV(){
            return v;
        }

        /**
         * Index i shows 5*i percent, so index 10 reads "50%" with fill image (0,23). Entries 0 to
         * 10 take their images from row 23 and entries 11 to 20 from row 0, with u mostly stepping
         * down by 25 from 225 to 0 on each row.
         */
        static realHubValue[] realHubValues = {
                new realHubValue(0, 6, 0xff0000, 225, 23),
                new realHubValue(5, 6, 0xFB3F00, 200, 23),
                new realHubValue(5*2, 2, 0xFF4E00, 200, 23),
                new realHubValue(5*3, 2, 0xFD6200, 175, 23),
                new realHubValue(5*4, 2, 0xFE8200, 150, 23),
                new realHubValue(5*5, 2, 0xFFA700, 125, 23),
                new realHubValue(5*6, 2, 0xFDD100, 100, 23),
                new realHubValue(5*7, 2, 0xFDD100, 75, 23),
                new realHubValue(5*8, 2, 0xFFD400, 50, 23),
                new realHubValue(5*9, 2, 0xE3F500, 25, 23),
                new realHubValue(5*10, 2, 0xFDE600, 0, 23),
                new realHubValue(5*11, 2, 0xEFEE00, 225, 0),
                new realHubValue(5*12, 2, 0xDBF300, 200, 0),
                new realHubValue(5*13, 2, 0xCCE700, 175, 0),
                new realHubValue(5*14, 2, 0xD0EB00, 150, 0),
                new realHubValue(5*15, 2, 0xB9DC00, 125, 0),
                new realHubValue(5*16, 2, 0xA5CD00, 100, 0),
                new realHubValue(5*17, 2, 0xA0CC00, 75, 0),
                new realHubValue(5*18, 2, 0x8FBF00, 50, 0),
                new realHubValue(5*19, 2, 0x77A900, 25, 0),
                new realHubValue(5*20, 1, 0x699F00, 0, 0),
        };
    }
}
