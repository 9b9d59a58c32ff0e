/*
 * Hooks the start of CraftingUpgradeContainer.updateCraftingResult so that a crafting result can
 * be vetoed. On the server side it finds a class_3956.field_17545 recipe matching the grid, builds
 * its output and emits ObjectCraftedEvent with an ItemActionContext tagged
 * LockType.CRAFTING_RECIPE. If the event answers class_1269.field_5814, the result slot is emptied
 * and the original method is skipped; any other answer lets the original method run unchanged.
 */
package net.lanlarel.mixin.sophisticatedbackpacks;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8566;
import net.p3pp3rf1y.sophisticatedcore.upgrades.crafting.CraftingUpgradeContainer;
import net.lanlarel.blunthornapi.api.context.ItemActionContext;
import net.lanlarel.blunthornapi.api.event.ObjectCraftedEvent;
import net.lanlarel.blunthornapi.api.permission.LockType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CraftingUpgradeContainer.class)
public class CraftingUpgradeContainerMixin {

    @Inject(method = "updateCraftingResult", at = @At("HEAD"), cancellable = true)
    public void updateCraftingResult(class_1937 world, class_1657 player, class_8566 inventory, class_1731 inventoryResult, class_1734 craftingResultSlot, CallbackInfo ci) {
        // The check runs only when world.field_9236 is false; otherwise the original update runs
        // and no event is sent.
        if (world.field_9236) return;

        // Look up matching recipe
        Optional<class_3955> optional = world.method_8503().method_3772().method_8132(class_3956.field_17545, inventory, world);

        // With no matching recipe there is nothing to veto, so the original method goes on as
        // usual.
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
            // Slot 0 is set to field_8037 before cancelling, because cancelling alone would leave
            // in place whatever result an earlier update put there.
            inventoryResult.method_5447(0, class_1799.field_8037);
            ci.cancel();
        }
    }
}
