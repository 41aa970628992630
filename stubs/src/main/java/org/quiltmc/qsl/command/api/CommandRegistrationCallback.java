// Stand-in for QSL (org.quiltmc.qsl): commands are registered into each new dispatcher.
package org.quiltmc.qsl.command.api;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;
import org.quiltmc.qsl.base.api.event.Event;

@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(ls -> (d, context, env) -> ls.forEach(l -> l.registerCommands(d, context, env)));

    void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 buildContext, class_2170.class_5364 environment);
}
