/*
 * Recomputes the result from the grid's first matching recipe; taking it removes one item from
 * each of nine slots.
 */
package com.tom.storagemod.gui;

import net.minecraft.*;

/** Stand-in for Tom's Simple Storage's crafting terminal menu. */
public class CraftingTerminalMenu extends class_1703 {
    private final class_8566 craftMatrix;
    public final Result result;

    public CraftingTerminalMenu(class_1657 player, class_8566 craftMatrix) {
        this.craftMatrix = craftMatrix;
        result = new Result(player);
    }

    public class_1799 shiftClickItems(class_1657 player, int index) {
        class_1799 stack = result.method_7677();
        if (!stack.method_7960()) result.onTakeItem(player, stack);
        return stack;
    }

    public class Result extends class_1734 {
        Result(class_1657 player) {
            super(player, craftMatrix, null, 0, 0, 0);
            update(player.method_37908());
        }

        void update(class_1937 world) {
            method_48931(world.method_8503().method_3772().method_8132(class_3956.field_17545, craftMatrix, world)
                    .map(recipe -> recipe.method_8110(world.method_30349())).orElse(class_1799.field_8037));
        }

        public void onTakeItem(class_1657 player, class_1799 stack) {
            for (int i = 0; i < 9; i++) craftMatrix.method_5438(i).method_7934(1);
            update(player.method_37908());
        }
    }
}
