/*
 * Unlike Minecraft's PlayerEntity, this holds only a world and an open handler.
 */
package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public class class_1657 {
    public class_1703 field_7512;
    private final class_1937 world;

    public class_1657(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
}
