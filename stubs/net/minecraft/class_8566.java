package net.minecraft;

/** Stand-in for Minecraft's 3x3 crafting grid. */
public class class_8566 extends class_1263 {
    public class_8566() { super(9); }
}
