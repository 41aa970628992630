package host;

/**
 * Stand-in host: one running game (a server with one overworld, one operator player joined, and
 * the client beside it) with the mod loaded by one loader. The console and the tests play through
 * it; each method is one action of the console (see Console).
 */
public interface Game {
    /** Runs a chat command (without its slash); returns its feedback or its error. */
    String command(String command);

    /** Runs a command from the server console, a source with no player (level 4); returns its feedback or its error. */
    String serverCommand(String command);

    /** n game ticks: each one a server tick, the player's tick and a client tick. */
    void tick(int n);

    /** true: the player lies down in a bed; false: the player wakes up. */
    void sleep(boolean asleep);

    void water(boolean in);

    void food(int level);

    void air(int air);

    /** The player attacks a mob. */
    void attack();

    /** The player breaks a block. */
    void breakBlock();

    /** One empty bucket into the inventory. */
    void giveBucket();

    /** survival, creative or spectator. */
    void mode(String mode);

    /** The player's permission level, 0 to 4. */
    void op(int level);

    /** The excrete key is pressed once; a client tick follows. */
    void keyExcrete();

    /** The client opens the pause menu. */
    void pause();

    /** The client goes back to the title screen. */
    void title();

    /** A left click (press and release) at x,y on the open screen. */
    void click(int x, int y);

    /** Draws the open screen once: its size, its widgets and the text it drew. */
    String screen();

    /** Draws the in-game HUD once: the text it drew. */
    String hud();

    /** The non-empty inventory slots, then what the player dropped. */
    String inventory();

    /** The active status effects. */
    String effects();

    /** The player leaves (saved to NBT) and joins again (loaded from it). */
    void rejoin();

    /** The server saves, stops and starts again from that save; the player joins again. */
    void restart();
}
