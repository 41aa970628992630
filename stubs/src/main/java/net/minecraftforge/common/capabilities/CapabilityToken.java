// Stand-in for Forge (net.minecraftforge.common.capabilities): `new CapabilityToken<T>(){}` carries T for CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    /** The type argument of the anonymous subclass, as a type name. */
    String getType() {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (type instanceof ParameterizedType p ? p.getRawType() : type).getTypeName();
    }
}
