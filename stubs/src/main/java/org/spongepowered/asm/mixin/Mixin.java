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
    Class<?>[] value();
}
