package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in host's console: starts the game with the mod loaded by one loader (fabric, quilt or
 * forge), then reads the player's actions from standard input, one a line, and prints what the
 * player would see.
 */
public final class Console {
    private static final String HELP = "verbs: /<command> | server /<command> | tick <n> | sleep | wake | water on|off | food <0-20> | air <0-300>"
            + " | attack | break | give bucket | mode survival|creative|spectator | op <0-4> | key excrete | pause | title"
            + " | click <x> <y> | screen | hud | inventory | effects | rejoin | restart | quit";

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        String loader = args.length > 0 ? args[0] : "fabric";
        Game game = start(loader);
        System.out.println("[" + loader + "] world started, player joined; " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                String out = play(game, line);
                if (out != null && !out.isEmpty()) System.out.println(out);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** Loads the mod through the named loader and starts the game. */
    public static Game start(String loader) throws ReflectiveOperationException {
        String name = switch (loader) {
            case "fabric" -> "host.FabricGame";
            case "quilt" -> "host.QuiltGame";
            case "forge" -> "host.ForgeGame";
            default -> throw new IllegalArgumentException("unknown loader " + loader + ": fabric, quilt or forge");
        };
        return (Game) Class.forName(name).getConstructor().newInstance();
    }

    /** Plays one line; returns what it prints. A line it does not understand throws IllegalArgumentException. */
    public static String play(Game game, String line) {
        if (line.startsWith("/")) return game.command(line.substring(1));
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "server" -> {
                if (w.length < 2 || !w[1].startsWith("/")) throw new IllegalArgumentException("server takes: /<command>");
                return game.serverCommand(line.substring(line.indexOf('/') + 1));
            }
            case "tick" -> game.tick(number(w, 1, 0, Integer.MAX_VALUE));
            case "sleep" -> game.sleep(true);
            case "wake" -> game.sleep(false);
            case "water" -> game.water(onOff(w));
            case "food" -> game.food(number(w, 1, 0, 20));
            case "air" -> game.air(number(w, 1, 0, 300));
            case "attack" -> game.attack();
            case "break" -> game.breakBlock();
            case "give" -> {
                if (w.length != 2 || !w[1].equals("bucket")) throw new IllegalArgumentException("give takes: bucket");
                game.giveBucket();
            }
            case "mode" -> {
                if (w.length != 2 || !w[1].matches("survival|creative|spectator"))
                    throw new IllegalArgumentException("mode takes: survival, creative or spectator");
                game.mode(w[1]);
            }
            case "op" -> game.op(number(w, 1, 0, 4));
            case "key" -> {
                if (w.length != 2 || !w[1].equals("excrete")) throw new IllegalArgumentException("key takes: excrete");
                game.keyExcrete();
            }
            case "pause" -> game.pause();
            case "title" -> game.title();
            case "click" -> {
                if (w.length != 3) throw new IllegalArgumentException("click takes: <x> <y>");
                game.click(number(w, 1, Integer.MIN_VALUE, Integer.MAX_VALUE), number(w, 2, Integer.MIN_VALUE, Integer.MAX_VALUE));
            }
            case "screen" -> {
                return game.screen();
            }
            case "hud" -> {
                return game.hud();
            }
            case "inventory" -> {
                return game.inventory();
            }
            case "effects" -> {
                return game.effects();
            }
            case "rejoin" -> game.rejoin();
            case "restart" -> game.restart();
            default -> throw new IllegalArgumentException("unknown verb \"" + w[0] + "\"; " + HELP);
        }
        return "";
    }

    private static int number(String[] w, int i, int min, int max) {
        try {
            int n = Integer.parseInt(w[i]);
            if (n < min || n > max) throw new IllegalArgumentException(w[0] + " takes a number from " + min + " to " + max);
            return n;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(w[0] + " takes a number" + (min == 0 ? " from 0 to " + max : ""));
        }
    }

    private static boolean onOff(String[] w) {
        if (w.length == 2 && w[1].equals("on")) return true;
        if (w.length == 2 && w[1].equals("off")) return false;
        throw new IllegalArgumentException(w[0] + " takes: on or off");
    }
}
