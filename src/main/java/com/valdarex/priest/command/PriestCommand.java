/*
 * Registers the setpriest and removepriest commands, each gated by a source level check of 2.
 * setpriest stores the target player's UUID in the server-wide PriestState and syncs it to all
 * clients. It then strips items from the previous priest and notifies them if found, announces the
 * choice to everyone and gives the new priest items. removepriest clears the stored UUID, syncs
 * and announces the removal, and both commands return 1 on success and 0 with a feedback message
 * when nothing changes.
 */
package com.valdarex.priest.command;

import com.valdarex.priest.core.PriestManager;
import com.valdarex.priest.state.PriestState;
import com.valdarex.priest.util.Colors;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class PriestCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 registryAccess,
                                class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("setpriest")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(PriestCommand::runSetPriest)));
        dispatcher.register(class_2170.method_9247("removepriest")
                .requires(source -> source.method_9259(2))
                .executes(PriestCommand::runRemovePriest));
    }

    private static int runSetPriest(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 newPriest = class_2186.method_9315(context, "player");

        MinecraftServer server = context.getSource().method_9211();
        PriestState serverState = PriestState.getServerState(server);
        // The old UUID is captured before setPriest overwrites it, so the former priest can still
        // be looked up afterwards.
        UUID oldPriestUuid = serverState.getPriestUuid();
        UUID newPriestUuid = newPriest.method_5667();
        // Choosing the current priest again returns 0 and leaves state, items and chat untouched;
        // a null old UUID never equals the new one.
        if (newPriestUuid.equals(oldPriestUuid)) {
            context.getSource().method_9226(() -> class_2561.method_43471("priest.text.priest_no_change"), false);
            return 0;
        }

        // The state is saved and sent to clients before any items or messages are handled.
        serverState.setPriest(newPriestUuid);
        PriestState.syncWithAllClients(serverState, server);

        if (oldPriestUuid != null) {
            // A null lookup result skips both the item removal and the message for the former
            // priest.
            class_3222 oldPriest = server.method_3760().method_14602(oldPriestUuid);
            if (oldPriest != null) {
                PriestManager.removePriestItems(oldPriest);
                oldPriest.method_7353(class_2561.method_43471("priest.text.priest_removed_you")
                        .method_10862(class_2583.field_24360.method_36139(Colors.GOLD)), false);
            }
        }

        // The broadcast is the unstyled name plus a space, followed by the gold translated text.
        server.method_3760().method_43514(class_2561.method_43470(newPriest.method_5477().getString() + " ")
                .method_10852(class_2561.method_43471("priest.text.priest_chosen")
                        .method_10862(class_2583.field_24360.method_36139(Colors.GOLD))), false);
        newPriest.method_7353(class_2561.method_43471("priest.text.priest_chosen_you")
                .method_10862(class_2583.field_24360.method_36139(Colors.GOLD)), false);
        PriestManager.givePriestItems(newPriest);
        return 1;
    }

    private static int runRemovePriest(CommandContext<class_2168> context) {
        MinecraftServer server = context.getSource().method_9211();
        PriestState serverState = PriestState.getServerState(server);
        // With no priest stored there is nothing to remove, so the command only reports that and
        // returns 0.
        if (serverState.getPriestUuid() == null) {
            context.getSource().method_9226(() -> class_2561.method_43471("priest.text.priest_no_current"), false);
            return 0;
        }

        serverState.setPriest(null);
        PriestState.syncWithAllClients(serverState, server);

        server.method_3760().method_43514(class_2561.method_43471("priest.text.priest_removed")
                .method_10862(class_2583.field_24360.method_36139(Colors.GOLD)), false);
        return 1;
    }
}
