// Stand-in for Mixin (org.spongepowered.asm): marks a mixin method as a callback injected into target methods.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
    /** Target methods: "name" or "name(descriptor)". */
    String[] method();

    /** Injection points. */
    At[] at();

    /** Whether the handler may cancel the (void) target method with CallbackInfo.cancel(). */
    boolean cancellable() default false;
}
