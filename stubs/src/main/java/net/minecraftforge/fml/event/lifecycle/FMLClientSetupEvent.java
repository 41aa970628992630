// Stand-in for FML (net.minecraftforge.fml.event.lifecycle): the client setup step of loading, on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
