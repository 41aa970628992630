// Stand-in host: the game itself on Minecraft's intermediary classes, shared by the loaders that use them (Fabric, Quilt).
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * One server with one overworld, the player "Player" joined (an operator, level 4, in survival)
 * and the client beside it. A loader's game loads the mod and fires its own events through the
 * hooks below; the events of Fabric API that are not loader-specific are fired by the game classes.
 */
public abstract class IntermediaryGame implements Game {
    public static final String PLAYER = "Player";

    private final class_310 client = new class_310();
    private final Map<String, byte[]> save = new HashMap<>();
    private MinecraftServer server;
    private CommandDispatcher<class_2168> dispatcher;
    private class_3222 player;
    private class_3244 serverConnection;
    private class_634 clientConnection;
    private int opLevel = 4;

    /** Loads the mod (first construction only), starts a server on an empty save and lets the player join. */
    protected IntermediaryGame() {
        loadMod();
        startServer();
        join();
    }

    /** Loads the mod from its metadata and runs its entry points, once in a JVM; the client exists already. */
    protected abstract void loadMod();

    protected abstract void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);

    protected abstract void serverStarted(MinecraftServer server);

    protected abstract void endServerTick(MinecraftServer server);

    protected abstract void endClientTick(class_310 client);

    /** The player's connection is ready for play packets. */
    protected abstract void joined(class_3244 handler, MinecraftServer server);

    /** A custom payload reached the server; a channel nobody registered is dropped. */
    protected abstract void serverReceived(class_3244 handler, class_2960 channel, class_2540 buf);

    /** A custom payload reached the client; a channel nobody registered is dropped. */
    protected abstract void clientReceived(class_634 handler, class_2960 channel, class_2540 buf);

    /** Every copy of the named metadata file on the classpath. */
    protected static List<JsonObject> metadata(String name) {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(IntermediaryGame.class.getClassLoader().getResources(name))) {
                try (InputStream in = url.openStream()) {
                    mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not read " + name + ": " + e, e);
        }
        return mods;
    }

    /** The entry points of one kind: a class name, a {"value": name} object, or an array of them; one instance a class. */
    protected static List<Object> entryPoints(JsonObject points, String kind, Map<String, Object> instances) {
        List<Object> entries = new ArrayList<>();
        if (points == null || !points.has(kind)) return entries;
        JsonElement list = points.get(kind);
        for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : List.of(list)) {
            // Only a plain class name is read; Fabric Loader also accepts a Class::member
            // reference and an object's "adapter" key, which this stub ignores, so such a value
            // fails in Class.forName.
            String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            entries.add(instances.computeIfAbsent(name, n -> {
                try {
                    return Class.forName(n).getConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("could not create entry point " + n + ": " + ex, ex);
                }
            }));
        }
        return entries;
    }

    public class_3222 player() { return player; }

    public class_310 client() { return client; }

    private void startServer() {
        server = new MinecraftServer(save);
        dispatcher = new CommandDispatcher<>();
        // The environment is always INTEGRATED; on a dedicated server Fabric API passes DEDICATED.
        registerCommands(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
        // Only SERVER_STARTED fires; Fabric API also fires SERVER_STARTING before it.
        serverStarted(server);
    }

    private void join() {
        player = new class_3222(server, server.method_30002(), PLAYER);
        byte[] saved = save.get("playerdata/" + PLAYER);
        if (saved != null) player.readNbt(class_2487.fromBytes(saved));
        player.permissionLevel = opLevel;
        server.method_3760().method_14571().add(player);
        client.field_1724 = new class_746(null);
        mirror();
        serverConnection = new class_3244(player, (channel, bytes) -> clientReceived(clientConnection, channel, new class_2540(bytes)));
        clientConnection = new class_634((channel, bytes) -> serverReceived(serverConnection, channel, new class_2540(bytes)));
        client.networkHandler = clientConnection;
        client.method_1507(null);
        // Only JOIN fires for the connection; Fabric API fires ServerPlayConnectionEvents.INIT
        // before it.
        joined(serverConnection, server);
    }

    /** The player disconnects: saved into playerdata, removed; the client is back on the title screen. */
    private void leave() {
        save.put("playerdata/" + PLAYER, player.writeNbt(new class_2487()).toBytes());
        // No ServerPlayConnectionEvents.DISCONNECT fires here, unlike Fabric API.
        server.method_3760().method_14571().remove(player);
        player.networkHandler = null;
        client.networkHandler = null;
        client.field_1724 = null;
        client.method_1507(new class_442());
    }

    /** What vanilla's packets tell the client about its player. */
    private void mirror() {
        // Only food level, air, water contact and game mode reach the client's player; the game's
        // packets also carry health, status effects and more.
        class_746 mirror = client.field_1724;
        mirror.method_7344().setFoodLevel(player.method_7344().method_7586());
        mirror.setAir(player.method_5669());
        mirror.touchingWater = player.touchingWater;
        mirror.creative = player.creative;
        mirror.spectator = player.spectator;
    }

    @Override
    public String command(String command) { return execute(command, player, player.permissionLevel); }

    @Override
    public String serverCommand(String command) { return execute(command, null, 4); }

    private String execute(String command, class_3222 source, int level) {
        List<String> out = new ArrayList<>();
        try {
            dispatcher.execute(command, new class_2168(source, level, text -> out.add(text.getString())));
        } catch (CommandSyntaxException e) {
            out.add(e.getMessage());
        } catch (RuntimeException e) {
            out.add("An unexpected error occurred trying to execute that command: " + e);
        }
        return String.join("\n", out);
    }

    @Override
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            for (class_3222 p : List.copyOf(server.method_3760().method_14571())) p.tick();
            // Only END_SERVER_TICK and END_CLIENT_TICK fire; Fabric API also fires
            // START_SERVER_TICK and START_CLIENT_TICK at the start of each tick.
            endServerTick(server);
            mirror();
            endClientTick(client);
        }
    }

    @Override
    public void sleep(boolean asleep) {
        if (asleep) player.sleep(new class_2338());
        else player.wakeUp();
    }

    @Override
    public void water(boolean in) {
        player.touchingWater = in;
        mirror();
    }

    @Override
    public void food(int level) {
        player.method_7344().setFoodLevel(level);
        mirror();
    }

    @Override
    public void air(int air) {
        player.setAir(air);
        mirror();
    }

    @Override
    public void attack() { player.attack(new class_1309(server.method_30002()) {}); }

    @Override
    public void breakBlock() { player.tryBreakBlock(new class_2338(), new class_2680()); }

    @Override
    public void giveBucket() {
        class_1799 bucket = new class_1799(class_1802.field_8550);
        if (!player.method_31548().method_7394(bucket)) player.method_7328(bucket, false);
    }

    @Override
    public void mode(String mode) {
        player.creative = mode.equals("creative");
        player.spectator = mode.equals("spectator");
        mirror();
    }

    @Override
    public void op(int level) {
        opLevel = level;
        player.permissionLevel = level;
    }

    @Override
    public void keyExcrete() {
        class_304.ALL.stream().filter(k -> k.translationKey.contains("excrete")).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no excrete key binding is registered")).press();
        endClientTick(client);
    }

    @Override
    public void pause() { client.method_1507(new class_433(true)); }

    @Override
    public void title() { client.method_1507(new class_442()); }

    @Override
    public void click(int x, int y) {
        if (client.currentScreen == null) throw new IllegalArgumentException("no screen open");
        client.currentScreen.method_25402(x, y, 0);
        if (client.currentScreen != null) client.currentScreen.method_25406(x, y, 0);
    }

    @Override
    public String screen() {
        class_437 screen = client.currentScreen;
        if (screen == null) return "no screen open";
        Canvas.take();
        screen.method_25394(new class_4587(), -1, -1, 0);
        String text = Canvas.take();
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 w && w.field_22764) Canvas.widget(w.method_25369().getString(), w.field_22760, w.field_22761, w.field_22758, w.field_22759, w.field_22763);
        }
        String title = screen.getTitle().getString();
        StringBuilder out = new StringBuilder("screen " + screen.getClass().getSimpleName() + (title.isEmpty() ? "" : " \"" + title + "\"")
                + " " + screen.field_22789 + "x" + screen.field_22790);
        for (String part : new String[] {Canvas.take(), text}) if (!part.isEmpty()) out.append('\n').append(part);
        return out.toString();
    }

    @Override
    public String hud() {
        Canvas.take();
        client.field_1705.render(new class_4587(), 0);
        String drawn = Canvas.take();
        return drawn.isEmpty() ? "nothing drawn" : drawn;
    }

    @Override
    public String inventory() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.isEmpty()) lines.add("slot " + i + ": " + stack.method_7909() + " x" + stack.getCount());
        }
        for (class_1799 stack : player.dropped) lines.add("dropped: " + stack.method_7909() + " x" + stack.getCount());
        return lines.isEmpty() ? "inventory empty" : String.join("\n", lines);
    }

    @Override
    public String effects() {
        List<String> lines = new ArrayList<>();
        for (class_1293 e : player.getStatusEffects()) lines.add(e.getEffectType() + " " + e.getDuration() + " ticks");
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
        // The stop fires neither SERVER_STOPPING nor SERVER_STOPPED, which Fabric API fires when a
        // server shuts down.
        server.method_30002().method_17983().save();
        startServer();
        join();
    }
}
