package net.minecraft;

/** Stand-in for Minecraft's RecipeType: CRAFTING. */
public enum class_3956 {
    field_17545
}
