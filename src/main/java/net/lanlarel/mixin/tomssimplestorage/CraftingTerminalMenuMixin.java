/*
 * Vetoes shift-click crafting in CraftingTerminalMenu. At the head of shiftClickItems, on the
 * server side, it matches the shadowed craftMatrix against class_3956.field_17545 recipes and
 * emits ObjectCraftedEvent for the recipe output under LockType.CRAFTING_RECIPE. If the event
 * answers class_1269.field_5814, the method returns class_1799.field_8037 in place of running the
 * original; any other answer, or no matching recipe, leaves the shift-click untouched.
 */
package net.lanlarel.mixin.tomssimplestorage;

import com.tom.storagemod.gui.CraftingTerminalMenu;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8566;
import net.lanlarel.blunthornapi.api.context.ItemActionContext;
import net.lanlarel.blunthornapi.api.event.ObjectCraftedEvent;
import net.lanlarel.blunthornapi.api.permission.LockType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CraftingTerminalMenu.class)
public abstract class CraftingTerminalMenuMixin {
    @Final
    @Shadow private class_8566 craftMatrix;

    @Inject(method = "shiftClickItems", at = @At("HEAD"), cancellable = true)
    public void shiftClickItems(class_1657 player, int index, CallbackInfoReturnable<class_1799> ci) {
        class_1937 world = player.method_37908();
        // The world comes from the player; when its field_9236 is set, the hook returns at once
        // and the original shift-click runs.
        if (world.field_9236) return;

        // Look up matching recipe
        Optional<class_3955> optional = world.method_8503().method_3772().method_8132(class_3956.field_17545, this.craftMatrix, world);

        // No matching recipe means nothing is crafted by this click, so no event is sent.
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
            // On a cancellable CallbackInfoReturnable, setting the return value also cancels, so
            // the original shift-click body never runs and the caller gets field_8037 back.
            ci.setReturnValue(class_1799.field_8037);
        }
    }
}
