/*
 * Vetoes taking the crafted item from the terminal's Result slot, a class_1734 subclass that is
 * targeted by name. At the head of onTakeItem it reads the grid through the
 * CraftingResultSlotMixin accessor, matches a class_3956.field_17545 recipe on the server side and
 * emits ObjectCraftedEvent for that output. If the event answers class_1269.field_5814, it clears
 * the player's cursor stack, calls method_48931 with the output and cancels the original take.
 */
package net.lanlarel.mixin.tomssimplestorage;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8566;
import net.lanlarel.blunthornapi.api.context.ItemActionContext;
import net.lanlarel.blunthornapi.api.event.ObjectCraftedEvent;
import net.lanlarel.blunthornapi.api.permission.LockType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.tom.storagemod.gui.CraftingTerminalMenu$Result")
public abstract class CraftingTerminalResultMixin extends class_1734 {

    /**
     * Forwards to class_1734's constructor only so this class compiles as its subclass.
     */
    public CraftingTerminalResultMixin(class_1657 player, class_8566 input, class_1263 inventory, int index, int x, int y) {
        super(player, input, inventory, index, x, y);
    }

    @Inject(method = "onTakeItem", at = @At("HEAD"), cancellable = true)
    public void onTakeItem(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_1937 world = player.method_37908();
        // The cast succeeds because CraftingResultSlotMixin is applied to class_1734, which this
        // target extends; the grid is read before the field_9236 check but is used only after it.
        class_8566 craftingInventory = ((CraftingResultSlotMixin)this).getInput();

        if (world.field_9236) return;

        // Look up matching recipe
        Optional<class_3955> optional = world.method_8503().method_3772().method_8132(class_3956.field_17545, craftingInventory, world);

        if (optional.isEmpty()) return;

        // Get result of recipe
        class_1799 output = optional.get().method_8110(world.method_30349());

        // Construct item action context
        ItemActionContext itemActionContext =
                new ItemActionContext(world, player, output, LockType.CRAFTING_RECIPE);

        // Emit event
        class_1269 actionResult = ObjectCraftedEvent.emit(itemActionContext);

        // Evaluate action result
        if (actionResult == class_1269.field_5814) {
            // Clear the cursor stack
            player.field_7512.method_34254(class_1799.field_8037);
            // Passes the recomputed recipe output to the inherited method_48931, not the stack
            // argument the hook received.
            method_48931(output);
            // Cancelling skips the original onTakeItem body for this take.
            ci.cancel();
        }
    }
}
