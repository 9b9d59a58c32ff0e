package net.minecraft;

/** Stand-in for Minecraft's CraftingResultInventory. */
public class class_1731 extends class_1263 {
    public class_1731() { super(1); }
}
