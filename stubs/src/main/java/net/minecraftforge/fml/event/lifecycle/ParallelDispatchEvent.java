// Stand-in for FML (net.minecraftforge.fml.event.lifecycle): a loading event whose enqueued work FML runs on the main
// thread after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here, unlike Forge, where it returns a CompletableFuture.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Runs what the listeners enqueued, in order. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
