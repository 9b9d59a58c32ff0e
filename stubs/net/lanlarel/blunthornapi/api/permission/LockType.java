package net.lanlarel.blunthornapi.api.permission;

/** Stand-in for BlunthornAPI's LockType. */
public enum LockType {
    CRAFTING_RECIPE
}
