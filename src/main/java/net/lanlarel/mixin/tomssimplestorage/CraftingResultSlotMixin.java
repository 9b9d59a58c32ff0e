/*
 * Exposes class_1734's input grid as getInput, which CraftingTerminalResultMixin reads by casting
 * itself.
 */
package net.lanlarel.mixin.tomssimplestorage;

import net.minecraft.class_1734;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1734.class)
public interface CraftingResultSlotMixin {
    @Accessor
    class_8566 getInput();
}
