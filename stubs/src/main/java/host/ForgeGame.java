// Stand-in host: the game on Minecraft's Mojang/SRG classes with the mod loaded as FML does, posting Forge's events.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One server with one overworld, the player "Player" joined (an operator, level 4, in survival) and the client beside
 * it; the first construction in a JVM makes the client and loads the mod (FMLModContainer), later ones reuse both.
 */
public class ForgeGame implements Game {
    public static final String PLAYER = "Player";
    private static Minecraft client;

    private final Map<String, byte[]> save = new HashMap<>();
    private MinecraftServer server;
    private CommandDispatcher<CommandSourceStack> dispatcher;
    private ServerPlayer player;
    private int opLevel = 4;

    /** Loads the mod (first construction only), starts a server on an empty save and lets the player join. */
    public ForgeGame() {
        synchronized (ForgeGame.class) {
            if (client == null) {
                client = new Minecraft();
                try {
                    FMLModContainer.loadMods();
                } catch (Exception e) {
                    throw new IllegalStateException("could not load the mods: " + e, e);
                }
            }
        }
        startServer();
        join();
    }

    public ServerPlayer player() { return player; }

    public ServerLevel level() { return server.m_129880_(Level.f_46428_); }

    private void startServer() {
        server = new MinecraftServer(save);
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // Only RegisterCommandsEvent and ServerStartedEvent are posted; Forge also posts
        // ServerAboutToStartEvent and ServerStartingEvent before the server has started.
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    /** A new player (its capabilities attached), loaded from the save if it has been here, connected, then joining. */
    private void join() {
        player = new ServerPlayer(level());
        byte[] saved = save.get("playerdata/" + PLAYER);
        if (saved != null) player.load(CompoundTag.fromBytes(saved));
        player.permissionLevel = opLevel;
        Connection connection = new Connection(player);
        player.f_8906_ = new ServerGamePacketListenerImpl(connection);
        client.connection = connection;
        client.f_91074_ = new LocalPlayer();
        mirror();
        client.m_91152_(null);
        // Only EntityJoinLevelEvent is posted, and cancelling it keeps the player out of the
        // level; Forge also posts PlayerEvent.PlayerLoggedInEvent when a player logs in.
        if (!MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player))) level().m_6907_().add(player);
    }

    /** The player disconnects: saved into playerdata, removed; the client is back on the title screen. */
    private void leave() {
        save.put("playerdata/" + PLAYER, player.save(new CompoundTag()).toBytes());
        // No PlayerEvent.PlayerLoggedOutEvent is posted here, unlike Forge.
        level().m_6907_().remove(player);
        client.connection = null;
        client.f_91074_ = null;
        client.m_91152_(new TitleScreen());
    }

    /** What vanilla's packets tell the client about its player. */
    private void mirror() {
        LocalPlayer mirror = client.f_91074_;
        mirror.m_36324_().m_38705_(player.m_36324_().m_38702_());
        mirror.m_20301_(player.m_20146_());
        mirror.inWater = player.inWater;
        mirror.gameMode = player.gameMode;
    }

    @Override
    public String command(String command) { return execute(command, player, opLevel); }

    @Override
    public String serverCommand(String command) { return execute(command, null, 4); }

    private String execute(String command, ServerPlayer source, int level) {
        List<String> out = new ArrayList<>();
        try {
            dispatcher.execute(command, new CommandSourceStack(source, level, text -> out.add(text.getString())));
        } catch (CommandSyntaxException e) {
            out.add(e.getMessage());
        } catch (RuntimeException e) {
            out.add("An unexpected error occurred trying to execute that command: " + e);
        }
        return String.join("\n", out);
    }

    /** Each tick: every player's effects count down and LivingTickEvent is posted; then the client ticks (nothing of
     * the mod's runs there on Forge). */
    @Override
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Only the effect countdown and LivingTickEvent run; Forge also posts
            // TickEvent.ServerTickEvent, TickEvent.PlayerTickEvent and TickEvent.ClientTickEvent
            // each tick, and this stub posts none of them.
            for (ServerPlayer p : List.copyOf(level().m_6907_())) {
                p.tickEffects();
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(p));
            }
            mirror();
        }
    }

    @Override
    public void sleep(boolean asleep) {
        // Lying down posts nothing here, where Forge posts PlayerSleepInBedEvent.
        if (asleep) player.sleeping = true;
        else if (player.sleeping) {
            player.sleeping = false;
            MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
        }
    }

    @Override
    public void water(boolean in) {
        player.inWater = in;
        mirror();
    }

    @Override
    public void food(int level) {
        player.m_36324_().m_38705_(level);
        mirror();
    }

    @Override
    public void air(int air) {
        player.m_20301_(air);
        mirror();
    }

    @Override
    public void attack() { MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player)); }

    @Override
    public void breakBlock() { MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player)); }

    @Override
    public void giveBucket() {
        ItemStack bucket = new ItemStack(Items.f_42446_);
        if (!player.m_150109_().m_36054_(bucket)) player.m_36176_(bucket, false);
    }

    @Override
    public void mode(String mode) {
        player.gameMode = mode;
        mirror();
    }

    @Override
    public void op(int level) {
        opLevel = level;
        player.permissionLevel = level;
    }

    /** The key is pressed: its mapping counts the press and InputEvent.Key is posted; a client tick follows. */
    @Override
    public void keyExcrete() {
        KeyMapping key = client.keyMappings.stream().filter(k -> k.m_90860_().contains("excrete")).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no excrete key binding is registered"));
        key.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    @Override
    public void pause() { client.m_91152_(new PauseScreen(true)); }

    @Override
    public void title() { client.m_91152_(new TitleScreen()); }

    @Override
    public void click(int x, int y) {
        if (client.f_91080_ == null) throw new IllegalArgumentException("no screen open");
        client.f_91080_.m_6375_(x, y, 0);
        if (client.f_91080_ != null) client.f_91080_.m_6348_(x, y, 0);
    }

    @Override
    public String screen() {
        Screen screen = client.f_91080_;
        if (screen == null) return "no screen open";
        Canvas.take();
        screen.m_6305_(new PoseStack(), -1, -1, 0);
        String text = Canvas.take();
        for (GuiEventListener child : screen.m_6702_()) {
            if (child instanceof AbstractWidget w && w.f_93624_) Canvas.widget(w.m_6035_().getString(), w.f_93620_, w.f_93621_, w.m_5711_(), w.m_93694_(), w.f_93623_);
        }
        String title = screen.m_142562_().getString();
        StringBuilder out = new StringBuilder("screen " + screen.getClass().getSimpleName() + (title.isEmpty() ? "" : " \"" + title + "\"")
                + " " + screen.f_96543_ + "x" + screen.f_96544_);
        for (String part : new String[] {Canvas.take(), text}) if (!part.isEmpty()) out.append('\n').append(part);
        return out.toString();
    }

    @Override
    public String hud() {
        Canvas.take();
        client.f_91065_.m_93030_(new PoseStack(), 0);
        String drawn = Canvas.take();
        return drawn.isEmpty() ? "nothing drawn" : drawn;
    }

    @Override
    public String inventory() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_()) lines.add("slot " + i + ": " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_());
        }
        for (ItemStack stack : player.dropped) lines.add("dropped: " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_());
        return lines.isEmpty() ? "inventory empty" : String.join("\n", lines);
    }

    @Override
    public String effects() {
        List<String> lines = new ArrayList<>();
        for (MobEffectInstance e : player.m_21220_()) lines.add(e.m_19544_() + " " + e.m_19557_() + " ticks");
        return lines.isEmpty() ? "no effects" : String.join("\n", lines);
    }

    @Override
    public void rejoin() {
        leave();
        join();
    }

    @Override
    public void restart() {
        leave();
        // The server stops without ServerStoppingEvent or ServerStoppedEvent, which Forge posts
        // when a server shuts down.
        level().m_8895_().m_78151_();
        startServer();
        join();
    }
}
