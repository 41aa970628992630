// Stand-in for the Quilt loader (org.quiltmc.loader.api): marks code present on the dedicated server only (not enforced here).
package org.quiltmc.loader.api.minecraft;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.PACKAGE})
public @interface DedicatedServerOnly {}
