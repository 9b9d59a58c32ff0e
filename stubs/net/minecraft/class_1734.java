/*
 * Unlike Minecraft's slot, this keeps its own stack rather than the inventory's.
 */
package net.minecraft;

/** Stand-in for Minecraft's CraftingResultSlot. */
public class class_1734 {
    private final class_8566 input;
    private class_1799 stack = class_1799.field_8037;

    public class_1734(class_1657 player, class_8566 input, class_1263 inventory, int index, int x, int y) { this.input = input; }
    public class_1799 method_7677() { return stack; }
    public void method_48931(class_1799 stack) { this.stack = stack; }
}
