// Stand-in for Forge (net.minecraftforge.common.capabilities): one capability, named by its interface's type name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
