/*
 * Fills result slot 0 from the first matching recipe.
 */
package net.p3pp3rf1y.sophisticatedcore.upgrades.crafting;

import net.minecraft.*;

/** Stand-in for Sophisticated Core's crafting upgrade container. */
public class CraftingUpgradeContainer {
    public void updateCraftingResult(class_1937 world, class_1657 player, class_8566 inventory, class_1731 inventoryResult, class_1734 craftingResultSlot) {
        inventoryResult.method_5447(0, world.method_8503().method_3772().method_8132(class_3956.field_17545, inventory, world)
                .map(recipe -> recipe.method_8110(world.method_30349())).orElse(class_1799.field_8037));
    }
}
