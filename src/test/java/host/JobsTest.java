/*
 * Runs each scenario by feeding text lines to Console against the Game started for that test, then
 * checks server state through the mod's ServerAPI, client state through the Data$Client mirrors,
 * and the HUD, screen and inventory through their text dumps. Every class lookup is built from the
 * subclass's package name, so one test body runs against whichever loader's copy of the mod the
 * subclass sits beside. Mod state kept in statics, such as Setting and the server cancel flags,
 * outlives the per-test world, so tests that change it restore it in a finally block.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import forge.Setting;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the mod, played through a loader's stand-in host with the mod loaded by that loader.
 * One subclass a loader, in the loader's package, each run in a JVM of its own; every test starts a
 * fresh world. The mod's client mirror and server API are reached in the subclass's package.
 */
public abstract class JobsTest {
    /**
     * A relative path, resolved against the test JVM's working directory.
     */
    static final Path SETTING = Path.of("realsurvivor-config.txt");

    static {
        // The client setting file is created when the mod starts for the first time.
        try {
            Files.deleteIfExists(SETTING);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the failure is wrapped; it
            // then fails class initialization and no test of the class runs.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Replaced before every test by startWorld, so no test sees another's world.
     */
    protected Game game;

    @BeforeEach
    void startWorld() throws ReflectiveOperationException {
        // The package name, such as "fabric", is the same key the reflective helpers use to find
        // the mod's classes.
        game = Console.start(getClass().getPackageName());
    }

    /** Plays console lines; returns what the last one printed. */
    String play(String... lines) {
        String out = "";
        // Each line overwrites out, so only the last output survives; no lines at all give the
        // empty string.
        for (String line : lines) out = Console.play(game, line);
        return out;
    }

    /** Calls the mod's server API, RealSurvivor.ServerAPI, handing the player first where the method takes it. */
    Object api(String name, Object... args) throws ReflectiveOperationException {
        // Only public methods of the nested ServerAPI class are searched, and the first one with
        // the name wins, so overloads are not told apart by argument types.
        for (Method m : Class.forName(getClass().getPackageName() + ".RealSurvivor$ServerAPI").getMethods()) {
            if (!m.getName().equals(name)) continue;
            List<Object> all = new ArrayList<>(Arrays.asList(args));
            // When the method takes more parameters than were given, the player from Game.player()
            // is put first: a two-parameter method called with one argument gets (player,
            // argument).
            if (m.getParameterCount() > args.length) all.add(0, game.getClass().getMethod("player").invoke(game));
            // The null receiver means the API methods must be static; an int argument is boxed
            // here and unboxed by reflection.
            return m.invoke(null, all.toArray());
        }
        throw new NoSuchMethodException(name);
    }

    /** A status or counter of the player on the server: Energy, tDirty... */
    int status(String name) throws ReflectiveOperationException {
        // Prefixes get, so "tDirty" calls gettDirty; the cast needs a getter returning int or
        // Integer.
        return (int) api("get" + name);
    }

    /** What the client holds: its player's Energy, Excretion, Dirty, or the world's xEnergy, sDirty, xCheck, isCheck... */
    Object client(String name) throws ReflectiveOperationException {
        // The regex must match the whole name, so only the three status names go to
        // Data$Client$Player; "tEnergy" or "xEnergy" go to the World mirror.
        return mirror(name.matches("Energy|Excretion|Dirty") ? "Player" : "World").getMethod("get" + name).invoke(null);
    }

    /** Forgets all the client holds, as a client that has just started. */
    void clearClient() throws ReflectiveOperationException {
        // Every static setter of both mirrors is called with one argument, 0 when it takes an int
        // and false otherwise, so each must take a single int or boolean.
        for (String side : new String[] {"Player", "World"})
            for (Method m : mirror(side).getMethods())
                if (m.getName().startsWith("set")) m.invoke(null, m.getParameterTypes()[0] == int.class ? (Object) 0 : (Object) false);
    }

    private Class<?> mirror(String side) throws ClassNotFoundException {
        // Nested classes are named with $, so this finds Data.Client.Player or Data.Client.World.
        return Class.forName(getClass().getPackageName() + ".Data$Client$" + side);
    }

    /** The percentages the HUD drew, bar by bar. */
    List<Integer> bars() {
        List<Integer> found = new ArrayList<>();
        // Percentages are collected in the order the HUD printed them, so list comparisons also
        // check the bar order; only non-negative whole numbers match.
        Matcher m = Pattern.compile("text \"(\\d+)%\"").matcher(game.hud());
        while (m.find()) found.add(Integer.parseInt(m.group(1)));
        return found;
    }

    /** Clicks the n-th widget (from 0) with that label on the open screen, three quarters across: a toggle's off side. */
    void click(String label, int n) {
        Matcher m = Pattern.compile("widget \"" + Pattern.quote(label) + "\" at (-?\\d+),(-?\\d+) size (\\d+)x(\\d+)").matcher(game.screen());
        // Calling find n + 1 times leaves the matcher on the n-th widget with that label; fewer
        // widgets fail the test.
        for (int i = 0; i <= n; i++) assertTrue(m.find(), "no widget \"" + label + "\" number " + n);
        // Integer maths on the widget box: at 10,20 with size 200x20 the click lands at 10 + 150,
        // 20 + 10, that is 160,30.
        game.click(Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) * 3 / 4, Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2);
    }

    @Test
    void startRegistersNetworkingEventsCommandsItemKeyAndSetting() throws Exception {
        // The static block deleted the file, so it must have been written again while the world
        // started.
        assertTrue(Files.readString(SETTING).contains("barBackground="));
        assertEquals(true, client("isCheck"));
        assertTrue(play("/realsurvivor").startsWith("/realsurvivor set energy [value|max]"));
        // Excretion is set below full first, since the excrete key does nothing at 20.
        play("give bucket", "/realsurvivor set excretion 5", "key excrete");
        assertEquals("slot 0: realsurvivor:poo_bucket x1", game.inventory());
        // Food and the three statuses are full, giving four bars at 100; no air bar is drawn while
        // air is full.
        assertEquals(List.of(100, 100, 100, 100), bars());
    }

    @Test
    void firstWorldStartSetsDefaultsOnceAndLaterStartsKeepTheSave() throws Exception {
        assertEquals(List.of(800, 500, 80, true, true, true, true), List.of(client("xEnergy"), client("xExcretion"),
                client("xDirty"), client("xCheck"), client("sEnergy"), client("sExcretion"), client("sDirty")));
        // After restart the changed tick and switch remain while the untouched switch keeps its
        // default, so the save is read instead of the defaults being set again.
        play("/realsurvivor config set energyTick 100", "/realsurvivor config disable dirty", "restart");
        assertEquals(List.of(100, false, true), List.of(client("xEnergy"), client("sDirty"), client("sEnergy")));
    }

    @Test
    void joinSendsTheWorldConfigTheCheckFlagAndTheStatuses() throws Exception {
        play("/realsurvivor set energy 7", "/realsurvivor config set dirtyTick 90", "/realsurvivor config disable excretion");
        // With the mirrors zeroed, every value checked after rejoin must have come from what
        // joining sends.
        clearClient();
        play("rejoin");
        assertEquals(List.of(true, true, 800, 500, 90, true, false, true), List.of(client("isCheck"), client("xCheck"),
                client("xEnergy"), client("xExcretion"), client("xDirty"), client("sEnergy"), client("sExcretion"), client("sDirty")));
        assertEquals(List.of(7, 20, 20), List.of(client("Energy"), client("Excretion"), client("Dirty")));
    }

    @Test
    void energyDrainsAwakeRefillsAsleepFillsOnWakingAndBlindsAtZero() throws Exception {
        // With energyTick 60, sixty ticks leave Energy full and the sixty-first takes one point
        // and resets tEnergy to 0.
        play("/realsurvivor config set energyTick 60", "tick 60");
        assertEquals(20, status("Energy"));
        play("tick 1");
        assertEquals(List.of(19, 0), List.of(status("Energy"), status("tEnergy")));
        // Asleep the counter refills instead: 31 ticks take Energy from 10 to 11 and reset
        // tEnergy.
        play("/realsurvivor set energy 10", "sleep", "tick 31");
        assertEquals(List.of(11, 0), List.of(status("Energy"), status("tEnergy")));
        play("wake");
        assertEquals(List.of(20, 20), List.of(status("Energy"), client("Energy")));
        // Blindness is applied on the next tick, not by the command that empties Energy.
        assertEquals("no effects", play("/realsurvivor set energy 0", "effects"));
        assertEquals("blindness 300 ticks", play("tick 1", "effects"));
    }

    @Test
    void excretionDrainsOnlyWhenFullAndAtZeroIsResetAndDirtiesThePlayer() throws Exception {
        // With food at 19, 61 ticks leave Excretion full; it drains only once food is 20.
        play("/realsurvivor config set excretionTick 60", "food 19", "tick 61");
        assertEquals(20, status("Excretion"));
        play("food 20", "tick 61");
        assertEquals(19, status("Excretion"));
        // At 0, one tick puts Excretion back to 20 and empties Dirty.
        play("/realsurvivor set excretion 0", "tick 1");
        assertEquals(List.of(20, 0), List.of(status("Excretion"), status("Dirty")));
    }

    @Test
    void dirtyDrainsByAttacksAndBlocksRefillsInWaterAndPoisonsAtZero() throws Exception {
        play("/realsurvivor config set dirtyTick 60");
        // Thirty attack and break pairs are sixty actions and leave Dirty at 20; the sixty-first
        // action takes a point and resets tDirty.
        for (int i = 0; i < 30; i++) play("attack", "break");
        assertEquals(20, status("Dirty"));
        play("attack");
        assertEquals(List.of(19, 0), List.of(status("Dirty"), status("tDirty")));
        // In water 31 ticks raise Dirty from 5 to 6; out of water the same ticks change nothing.
        play("/realsurvivor set dirty 5", "water on", "tick 31");
        assertEquals(List.of(6, 0), List.of(status("Dirty"), status("tDirty")));
        play("water off", "tick 31");
        assertEquals(6, status("Dirty"));
        assertEquals("poison 300 ticks", play("/realsurvivor set dirty 0", "tick 1", "effects"));
    }

    @Test
    void excreteKeyTurnsOneEmptyBucketIntoAPooBucketOnlyBelowFull() throws Exception {
        play("give bucket", "give bucket", "key excrete");
        assertEquals("slot 0: minecraft:bucket x2", game.inventory());
        play("/realsurvivor set excretion 5", "key excrete");
        assertEquals("slot 0: minecraft:bucket x1\nslot 1: realsurvivor:poo_bucket x1", game.inventory());
        assertEquals(List.of(20, 20), List.of(status("Excretion"), client("Excretion")));
        for (int i = 0; i < 15 + 34 * 16; i++) game.giveBucket(); // tops up slot 0 and fills the 34 free slots
        // With every slot full after the top-up, the poo bucket is dropped instead of stored.
        play("/realsurvivor set excretion 5", "key excrete");
        assertTrue(game.inventory().endsWith("slot 35: minecraft:bucket x16\ndropped: realsurvivor:poo_bucket x1"));
    }

    @Test
    void commandsSetStatusesAndConfigAndRefuseBadInput() throws Exception {
        play("/realsurvivor set energy 3", "/realsurvivor set excretion 4", "/realsurvivor set excretion max", "/realsurvivor set dirty 0");
        assertEquals(List.of(3, 20, 0), List.of(status("Energy"), status("Excretion"), status("Dirty")));
        // Each refused input must end with the error marker: statuses lie in 0..20, ticks in
        // 60..5000, words other than max are not numbers, and a missing value, an unknown
        // subcommand or a trailing argument is refused.
        for (String refused : new String[] {"set energy 21", "set dirty -1", "set excretion many", "config set dirtyTick 59",
                "config set energyTick 5001", "config set excretionTick", "config toggle", "set energy 3 4"}) {
            assertTrue(play("/realsurvivor " + refused).endsWith("<--[HERE]"), refused);
        }
        // The server console has no player, so these commands are refused there.
        for (String needsPlayer : new String[] {"set energy 5", "config disable", "config set dirtyTick 90"})
            assertEquals("A player is required to run this command here", game.serverCommand("realsurvivor " + needsPlayer), needsPlayer);
        // Neither the refused nor the console commands changed anything.
        assertEquals(List.of(3, 20, 0, 80, 800), List.of(status("Energy"), status("Excretion"), status("Dirty"), client("xDirty"), client("xEnergy")));
        play("/realsurvivor set energy max", "/realsurvivor set dirty max");
        assertEquals(List.of(20, 20), List.of(status("Energy"), status("Dirty")));
        // Config disable without a status name turns off the whole mod, read back as xCheck false.
        play("/realsurvivor config set excretionTick 5000", "/realsurvivor config set dirtyTick 90", "/realsurvivor config disable energy",
                "/realsurvivor config disable excretion", "/realsurvivor config disable dirty", "/realsurvivor config disable", "/realsurvivor config set energyTick 60");
        assertEquals(List.of(5000, 60, 90, false, false, false, false), List.of(client("xExcretion"), client("xEnergy"), client("xDirty"),
                client("sEnergy"), client("sExcretion"), client("sDirty"), client("xCheck")));
        play("/realsurvivor config enable", "/realsurvivor config enable excretion", "/realsurvivor config enable dirty", "/realsurvivor config enable energy");
        assertEquals(List.of(true, true, true, true), List.of(client("xCheck"), client("sEnergy"), client("sExcretion"), client("sDirty")));
    }

    @Test
    void commandsNeedPermissionLevelTwo() throws Exception {
        String usage = play("/realsurvivor");
        // Below level 2 the command is reported unknown, not refused, and the set does not run.
        assertTrue(play("op 1", "/realsurvivor set energy 1").contains("Unknown command"));
        assertTrue(play("/realsurvivor").contains("Unknown command"));
        assertEquals(20, status("Energy"));
        assertEquals(usage, play("op 2", "/realsurvivor"));
    }

    @Test
    void aStatusThatIsOffOrTheModSwitchedOffDoesNotChange() throws Exception {
        // Energy is off, so it stays 20 while Excretion, still on, drains by one.
        play("/realsurvivor config set energyTick 60", "/realsurvivor config set excretionTick 60", "/realsurvivor config disable energy", "tick 61");
        assertEquals(List.of(20, 19), List.of(status("Energy"), status("Excretion")));
        // An emptied Energy that is off brings no blindness.
        play("/realsurvivor set energy 0", "tick 1");
        assertEquals(List.of(20, "no effects"), List.of(status("Energy"), game.effects()));
        // With the whole mod off, neither 200 ticks nor sleeping and waking move Energy from 5 or
        // Excretion from 19.
        play("/realsurvivor config enable energy", "/realsurvivor set energy 5", "/realsurvivor config disable", "tick 200",
                "/realsurvivor set dirty 1", "attack", "sleep", "wake");
        assertEquals(List.of(5, 19, 20), List.of(status("Energy"), status("Excretion"), status("Dirty")));
    }

    @Test
    void hudDrawsFoodEachEnabledStatusAndAirWhenNotFull() {
        play("/realsurvivor set energy 3", "/realsurvivor set excretion 9", "/realsurvivor set dirty 2", "food 11");
        // Each bar is its value over 20 as a percentage: food 11 is 55, Energy 3 is 15, Excretion
        // 9 is 45, Dirty 2 is 10.
        assertEquals(List.of(55, 15, 45, 10), bars());
        play("/realsurvivor config disable excretion", "air 150");
        // The Excretion bar is dropped and air shows as a share of 300, so 150 is 50.
        assertEquals(List.of(55, 15, 10, 50), bars());
        // Creative, spectator and a switched-off mod all draw no bars.
        play("mode creative");
        assertEquals(List.of(), bars());
        play("mode spectator");
        assertEquals(List.of(), bars());
        play("mode survival", "/realsurvivor config disable");
        assertEquals(List.of(), bars());
    }

    @Test
    void pauseMenuOpensTheOptionScreenWhereOnlyCreativeOperatorsChangeTheWorldConfig() throws Exception {
        play("mode creative", "pause");
        // As a creative operator the option screen's widgets are active.
        click("Survivor Option", 0);
        assertFalse(game.screen().contains("inactive"));
        // Arrow widgets are counted per label: index 0 is Energy's tick, 1 Excretion's and 2
        // Dirty's; each click moves the tick by one, as 800 to 801 shows.
        click(">", 0);
        click("<", 1);
        click(">", 2);
        // Unlabelled widgets 2, 3 and 4 are the status switches, clicked on their off side.
        click("", 2);
        click("", 3);
        click("", 4);
        assertEquals(List.of(801, 499, 81, false, false, false), List.of(client("xEnergy"), client("xExcretion"), client("xDirty"),
                client("sEnergy"), client("sExcretion"), client("sDirty")));
        click("<", 0);
        click(">", 1);
        click("<", 2);
        assertEquals(List.of(800, 500, 80), List.of(client("xEnergy"), client("xExcretion"), client("xDirty")));
        play("/realsurvivor config set excretionTick 60");
        // At the 60 minimum '<' leaves excretionTick at 60; unlabelled widget 0 is the mod switch.
        click("<", 1);
        click("", 0);
        assertEquals(List.of(60, false), List.of(client("xExcretion"), client("xCheck")));
        play("/realsurvivor config enable excretion", "op 1");
        // At op level 1 these clicks change nothing.
        click(">", 0);
        click("", 3);
        assertEquals(List.of(800, true), List.of(client("xEnergy"), client("sExcretion")));
        play("op 4", "mode survival", "pause");
        click("Survivor Option", 0);
        // In survival the world widgets are inactive even for a level 4 operator, and clicks
        // change nothing.
        assertTrue(game.screen().contains("inactive"));
        click(">", 0);
        click("", 3);
        assertEquals(List.of(800, true), List.of(client("xEnergy"), client("sExcretion")));
        // Leaving to the title clears the check flag, and the pause menu then lacks the button.
        play("title");
        assertEquals(false, client("isCheck"));
        assertFalse(play("pause", "screen").contains("Survivor Option"));
    }

    @Test
    void barBackgroundSettingIsReadAtStartAndRewrittenFromTheOptionScreen() throws Exception {
        try {
            play("pause");
            click("Survivor Option", 0);
            // Unlabelled widget 1 toggles bar background; the file is rewritten to hold only that
            // key.
            click("", 1);
            assertEquals(false, Setting.realBackground);
            assertEquals("barBackground=false", Files.readString(SETTING).trim());
            assertTrue(game.screen().contains("Turn OFF Bar Background"));
            // Blank and unknown lines are skipped when the file is read.
            Files.writeString(SETTING, "\nnote\nbarBackground=true\n");
            Setting.registerConfig();
            assertEquals(true, Setting.realBackground);
            // A file without the key leaves the last value in place.
            Files.writeString(SETTING, "other=false\n");
            Setting.registerConfig();
            assertEquals(true, Setting.realBackground);
        } finally {
            // Setting is static and outlives the world, so later tests in this JVM start with the
            // background on again.
            Setting.setRealBackground(true);
        }
    }

    @Test
    void statusesAndCountersSurviveRejoiningAndTheWorldConfigARestart() throws Exception {
        play("/realsurvivor set energy 7", "/realsurvivor set dirty 4", "tick 5", "attack", "rejoin");
        // Counters come back too: five ticks set tEnergy and tExcretion to 5 and one attack set
        // tDirty to 1.
        assertEquals(List.of(7, 20, 4, 5, 5, 1), List.of(status("Energy"), status("Excretion"), status("Dirty"),
                status("tEnergy"), status("tExcretion"), status("tDirty")));
        // A restart keeps the player's statuses as well as the world config.
        play("/realsurvivor config set dirtyTick 300", "/realsurvivor config disable", "restart");
        assertEquals(List.of(7, 300, false), List.of(status("Energy"), client("xDirty"), client("xCheck")));
    }

    @Test
    void pooBucketIsRegisteredWithAStackSizeOfOne() {
        // Two poo buckets fill two slots, as they do not stack.
        play("give bucket", "give bucket", "/realsurvivor set excretion 1", "key excrete", "/realsurvivor set excretion 1", "key excrete");
        assertEquals("slot 0: realsurvivor:poo_bucket x1\nslot 1: realsurvivor:poo_bucket x1", game.inventory());
    }

    @Test
    void serverApiGetsSetsCancelsAndHandsOnRunningOut() throws Exception {
        Class<?> events = Class.forName(getClass().getPackageName() + ".RealSurvivor$ServerAPI$IOutStatusEvent");
        List<String> out = new ArrayList<>();
        // A dynamic proxy records the name of each handler method called and returns null.
        api("registerOutOfEvent", Proxy.newProxyInstance(events.getClassLoader(), new Class<?>[] {events}, (proxy, method, args) -> {
            out.add(method.getName());
            return null;
        }));
        try {
            // Setters clamp statuses to 0..20, so 25 reads 20 and -3 reads 0, while counters are
            // stored as given.
            api("setEnergy", 25);
            api("setDirty", -3);
            api("settExcretion", 42);
            assertEquals(List.of(20, 0, 42), List.of(status("Energy"), status("Dirty"), status("tExcretion")));
            api("cancelAllWorking");
            api("setEnergy", 0);
            api("setExcretion", 0);
            api("settEnergy", 900);
            api("settExcretion", 600);
            api("settDirty", 90);
            // With everything cancelled, statuses at 0 and counters past their ticks stay put
            // through a tick and an attack and give no effect, yet each out-of handler is called
            // once, in this order.
            play("tick 1", "attack");
            assertEquals(List.of(0, 0, 0, 900, 600, 90), List.of(status("Energy"), status("Excretion"), status("Dirty"),
                    status("tEnergy"), status("tExcretion"), status("tDirty")));
            assertEquals("no effects", game.effects());
            assertEquals(List.of("outOfEnergy", "outOfExcretion", "outOfDirty"), out);
            // Clearing only cancelEndDirty brings back the poison at 0 Dirty.
            Class.forName(getClass().getPackageName() + ".Data$Server$World").getField("cancelEndDirty").setBoolean(null, false);
            assertTrue(play("tick 1", "effects").startsWith("poison"));
        } finally {
            // The cast passes one null argument; a bare null would be taken as a null varargs
            // array and fail in Arrays.asList.
            api("registerOutOfEvent", (Object) null);
            // The cancel flags are static and shared by every test of this JVM, so each is
            // cleared.
            for (Field f : Class.forName(getClass().getPackageName() + ".Data$Server$World").getFields())
                if (f.getName().startsWith("cancel")) f.setBoolean(null, false);
        }
    }
}
