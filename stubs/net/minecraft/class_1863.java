package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's RecipeManager, with crafting recipes only. */
public record class_1863(class_3955... recipes) {
    public Optional<class_3955> method_8132(class_3956 type, class_8566 grid, class_1937 world) {
        return Stream.of(recipes).filter(recipe -> recipe.method_8115(grid)).findFirst();
    }
}
