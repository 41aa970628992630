// Stand-in for Minecraft (Mojang/SRG names): a key binding that counts its presses until they are consumed.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int clickCount;

    /**
     * The key and the category are ignored here.
     */
    public KeyMapping(String name, int key, String category) {
        this.name = name;
    }

    public String m_90860_() { // getName
        return name;
    }

    /** The bound key was pressed. */
    public void click() {
        clickCount++;
    }

    /** One press per call, while there are any. */
    public boolean m_90859_() { // consumeClick
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
