// Stand-in for FML (net.minecraftforge.fml.event.lifecycle): the common setup step of loading, on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
