// Stand-in for Mixin (org.spongepowered.asm): marks a mixin method as a callback injected into target methods.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stub has no cancellable, and method has no default, unlike Mixin's Inject.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
    /** Target methods by name. */
    String[] method();

    /** Injection points. */
    At[] at();
}
