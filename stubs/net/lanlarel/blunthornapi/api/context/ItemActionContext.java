package net.lanlarel.blunthornapi.api.context;

import net.lanlarel.blunthornapi.api.permission.LockType;
import net.minecraft.*;

/** Stand-in for BlunthornAPI's ItemActionContext. */
public record ItemActionContext(class_1937 world, class_1657 player, class_1799 stack, LockType lockType) {
}
