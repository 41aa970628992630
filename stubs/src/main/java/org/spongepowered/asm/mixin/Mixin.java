// Stand-in for Mixin (org.spongepowered.asm): marks a class as a mixin merged into its targets by MixinAgent.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mixin {
    /** Target classes. */
    Class<?>[] value() default {};

    /** Target classes by name (for classes not accessible from the mixin). */
    String[] targets() default {};

    /** Mixins with a lower priority are applied first. */
    int priority() default 1000;
}
