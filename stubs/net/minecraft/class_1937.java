package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's World; the recipes here need no registries. */
public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;

    public class_1937(MinecraftServer server, boolean isClient) { this.server = server; field_9236 = isClient; }

    public MinecraftServer method_8503() { return server; }
    public Object method_30349() { return null; }
}
