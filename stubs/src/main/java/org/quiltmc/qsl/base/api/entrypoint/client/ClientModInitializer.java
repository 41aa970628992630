// Stand-in for QSL (org.quiltmc.qsl): the "client_init" entry point.
package org.quiltmc.qsl.base.api.entrypoint.client;

import org.quiltmc.loader.api.ModContainer;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient(ModContainer mod);
}
