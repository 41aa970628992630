// Stand-in for Mixin (org.spongepowered.asm): an injection point of @Inject ("HEAD", "RETURN" or "TAIL").
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface At {
    /** HEAD: start of the method; RETURN: before every return; TAIL: before the last return. */
    String value();
}
