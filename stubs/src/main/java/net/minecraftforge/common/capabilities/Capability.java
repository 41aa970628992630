// Stand-in for Forge (net.minecraftforge.common.capabilities): one capability, named by its interface's type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;
    boolean registered;

    Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
