package com.valdarex.priest.mixin;

import com.valdarex.priest.core.PriestManager;
import com.valdarex.priest.item.custom.PriestItem;
import com.valdarex.priest.state.PriestState;

import java.util.Objects;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {

    @Shadow public abstract class_1799 method_34255();

    /**
     * Runs before the handler's own click logic; cancelling here means the click is never carried
     * out on the server.
     */
    @Inject(method = "onSlotClick", at = @At("HEAD"), cancellable = true)
    private void onSlotClick(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci)
    {
        // Client-side handlers and players with the checked ability flag pass through untouched,
        // so everything below runs server-side.
        if (player.method_37908().method_8608() || player.method_31549().field_7477)
            return;

        // Throws if the player has no server instead of reading state without one.
        PriestState serverState = PriestState.getServerState(Objects.requireNonNull(player.method_5682()));

        if (!serverState.isPriest(player.method_5667()))
            return;

        class_1703 handler = (class_1703)(Object)this;

        // 1. Prevent quick-moving (shift-click) or throwing (drop key) a priest item out of its slot
        if ((actionType == class_1713.field_7794 || actionType == class_1713.field_7795)
                && slotIndex >= 0 && slotIndex < handler.field_7761.size()) {
            // Only reached for indexes inside field_7761, so method_7611 never gets a negative or
            // out-of-range index.
            class_1799 clickedStack = handler.method_7611(slotIndex).method_7677();
            if (clickedStack.method_7909() instanceof PriestItem) {
                ci.cancel();
                return;
            }
        }

        // Prevent swapping (number key) a priest item from the player's inventory into a foreign slot
        if (actionType == class_1713.field_7791 && slotIndex >= 0 && slotIndex < handler.field_7761.size()
                && !(handler.method_7611(slotIndex).field_7871 instanceof class_1661)
                && player.method_31548().method_5438(button).method_7909() instanceof PriestItem) {
            ci.cancel();
            return;
        }

        // 2. Prevent placing a held priest item into a foreign slot, into slot index -1 or outside
        // the window (-999)
        class_1799 cursorStack = this.method_34255();
        if (cursorStack.method_7909() instanceof PriestItem) {
            boolean isIllegalAction = false;

            // Bounds are checked before method_7611, since negative indexes are not slots.
            if (slotIndex >= 0 && slotIndex < handler.field_7761.size()) {
                class_1735 clickedSlot = handler.method_7611(slotIndex);
                // Only slots backed by the player's own inventory are allowed
                if (clickedSlot != null && !(clickedSlot.field_7871 instanceof class_1661)) {
                    isIllegalAction = true;
                }
            }

            // Indexes -1 and -999 are refused as well, even though they fail the bounds check above.
            if (slotIndex == -1 || slotIndex == class_1703.field_30730) {
                isIllegalAction = true;
            }

            if (isIllegalAction) {
                // The cursor is set back to the same stack. For server players, the player's own
                // handler is resynced so the client's view matches the cancelled click.
                handler.method_34254(cursorStack);
                if (player instanceof class_3222) {
                    player.field_7498.method_34252();
                }
                ci.cancel();
            }
        }
    }

    /**
     * Runs after the click has completed, so slot and cursor contents reflect its result.
     */
    @Inject(method = "onSlotClick", at = @At("TAIL"))
    private void afterSlotClick(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        if (player.method_37908().method_8608() || player.method_31549().field_7477)
            return;

        PriestState serverState = PriestState.getServerState(Objects.requireNonNull(player.method_5682()));

        if (!serverState.isPriest(player.method_5667()))
            return;

        class_1703 handler = (class_1703)(Object)this;
        // The client side returned above, so the player is expected to be a class_3222 here; any
        // other type makes this cast throw.
        class_3222 serverPlayer = (class_3222) player;

        // Check cursor stack
        class_1799 cursorStack = handler.method_34255();
        if (slotIndex >= 0) { // A slot was actually clicked

            class_1799 stackInSlot = handler.method_7611(slotIndex).method_7677();
            if (stackInSlot.method_7909() instanceof PriestItem) {
                // The player moved an item into a specific slot.
                // Run cleanup on this specific slot to remove any dupes elsewhere.
                //noinspection DataFlowIssue
                PriestManager.cleanupDuplicates(serverPlayer, stackInSlot.method_7909(), handler.method_7611(slotIndex).field_7875);

                // Also check if cursor still has one and clear it if it's a duplicate
                if (handler.method_34255().method_31574(stackInSlot.method_7909())) {
                    // Cleanup may have changed the cursor, so it is read again. A stack of the
                    // same item still there is cleared.
                    handler.method_34254(class_1799.field_8037);
                }
                // Returning skips the cursor-only cleanup below once a copy in a slot has been
                // handled.
                return;
            }
        }

        // The player is holding the item on their cursor.
        if (cursorStack.method_7909() instanceof PriestItem) {
            //noinspection DataFlowIssue
            PriestManager.cleanupDuplicates(serverPlayer, cursorStack.method_7909(), -1);
        }
    }

}
