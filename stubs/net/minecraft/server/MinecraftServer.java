package net.minecraft.server;

import net.minecraft.class_1863;

/** Stand-in for Minecraft's MinecraftServer. */
public record MinecraftServer(class_1863 method_3772) {
}
