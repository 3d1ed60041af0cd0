// Stand-in for Fabric API's CommandRegistrationCallback (net.fabricmc.fabric.api.command.v2).
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = Event.of(ls -> (d, a, e) -> ls.forEach(l -> l.register(d, a, e)));

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);
}
