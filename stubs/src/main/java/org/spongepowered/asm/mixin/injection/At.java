// Stand-in for Mixin (org.spongepowered.asm): an injection point of @Inject (only "HEAD": the start of the method).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface At {
    // Stub has only value; Mixin's At also has target, shift and ordinal.
    String value();
}
