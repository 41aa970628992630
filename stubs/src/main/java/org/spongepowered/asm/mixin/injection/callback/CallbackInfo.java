// Stand-in for Mixin (org.spongepowered.asm): the callback handed to @Inject handlers.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Empty here; Mixin's CallbackInfo also has cancel() and isCancelled().
 */
public class CallbackInfo {
}
