// Stand-in for QSL (org.quiltmc.qsl): the "init" entry point.
package org.quiltmc.qsl.base.api.entrypoint;

import org.quiltmc.loader.api.ModContainer;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize(ModContainer mod);
}
