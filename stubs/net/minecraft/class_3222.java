// Stand-in for Minecraft's ServerPlayerEntity (net.minecraft.server.network.ServerPlayerEntity).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    // host: the bound client or null
    public standin.ClientLink clientLink;
    private int syncId;
    public class_3222(class_3218 world, GameProfile profile) { super(world, profile); }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != field_7498) closeMenu();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        // Takes the handler without the game's listener setup and slot sync, and the client hears
        // of it only through clientLink below.
        field_7512 = handler;
        if (clientLink != null) clientLink.openMenu(handler, factory instanceof ExtendedScreenHandlerFactory<?> e ? e.getScreenOpeningData(this) : null, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
