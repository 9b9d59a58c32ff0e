/*
 * Listeners after the first non-PASS answer are never called.
 */
package net.lanlarel.blunthornapi.api.event;

import java.util.*;
import java.util.function.Function;
import net.lanlarel.blunthornapi.api.context.ItemActionContext;
import net.minecraft.class_1269;

/** Stand-in for BlunthornAPI's ObjectCraftedEvent: the first answer other than PASS stands. */
public final class ObjectCraftedEvent {
    public static final List<Function<ItemActionContext, class_1269>> LISTENERS = new ArrayList<>();

    public static class_1269 emit(ItemActionContext context) {
        return LISTENERS.stream().map(listener -> listener.apply(context))
                .filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
    }
}
