// Stand-in for Mixin (org.spongepowered.asm): the callback state handed to @Inject handlers.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    /** The name of the target method. */
    public String getId() {
        return name;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Makes the target method return right after the handler; only for cancellable injections. */
    public void cancel() {
        if (!cancellable) throw new IllegalStateException("The callback of " + name + " is not cancellable");
        cancelled = true;
    }

    @Override
    public String toString() {
        return "CallbackInfo[" + name + ", cancellable=" + cancellable + ", cancelled=" + cancelled + "]";
    }
}
