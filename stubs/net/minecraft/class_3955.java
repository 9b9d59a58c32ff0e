package net.minecraft;

import java.util.stream.*;

/** Stand-in for Minecraft's CraftingRecipe, shapeless. */
public record class_3955(class_1799 output, String... ingredients) {
    /**
     * Compares item names exactly, where Minecraft's ingredients may accept several items.
     */
    public boolean method_8115(class_8566 grid) {
        return IntStream.range(0, 9).mapToObj(grid::method_5438).filter(stack -> !stack.method_7960())
                .map(class_1799::method_7909).sorted().toList().equals(Stream.of(ingredients).sorted().toList());
    }

    public class_1799 method_8110(Object registries) { return output; }
}
