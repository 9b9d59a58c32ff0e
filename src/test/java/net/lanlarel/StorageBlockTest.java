/*
 * Checks that a refusal from ObjectCraftedEvent keeps crafted output out of a terminal's take and
 * shift-click paths and out of an upgrade's result, except in a client world. A session listener
 * starts the loader and registers a listener that refuses only TNT. Each helper puts one item in
 * grid slot 0, builds a player and menu in the current world, and drives one path.
 */
package net.lanlarel;

import static org.junit.jupiter.api.Assertions.*;

import com.tom.storagemod.gui.CraftingTerminalMenu;
import net.fabricmc.loader.Loader;
import net.lanlarel.blunthornapi.api.event.ObjectCraftedEvent;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.p3pp3rf1y.sophisticatedcore.upgrades.crafting.CraftingUpgradeContainer;
import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

class StorageBlockTest {
    /** Boots the loader before JUnit loads the targets. */
    public static class Boot implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) {
            Loader.boot();
            // Identity test: only the TNT constant that the gunpowder recipe returns gets FAIL,
            // and every other stack gets PASS.
            ObjectCraftedEvent.LISTENERS.add(c -> c.stack() == TNT ? class_1269.field_5814 : class_1269.field_5811);
        }
    }

    /**
     * The recipes return these very instances, which the assertSame checks rely on.
     */
    static final class_1799 TNT = new class_1799("tnt", 1), STICK = new class_1799("stick", 4);
    /**
     * Not final: the last test swaps in a client world (second argument true), and players built
     * after that pick it up.
     */
    class_1937 world = new class_1937(new MinecraftServer(new class_1863(
            new class_3955(TNT, "gunpowder"), new class_3955(STICK, "planks"))), false);
    final class_8566 grid = new class_8566();
    final class_1731 result = new class_1731();
    class_1657 player;
    CraftingTerminalMenu menu;

    void open(String item) {
        grid.method_5447(0, new class_1799(item, 1));
        player = new class_1657(world);
        // The menu computes its result when it is constructed, so the grid is filled and the
        // player built before it.
        player.field_7512 = menu = new CraftingTerminalMenu(player, grid);
    }

    /**
     * Mimics a cursor pickup: the cursor gets the stack, the slot is cleared, then onTakeItem
     * runs, and the cursor is returned. For planks that is STICK, with the planks used up.
     */
    class_1799 take(String item) {
        open(item);
        class_1799 stack = menu.result.method_7677();
        menu.method_34254(stack);
        menu.result.method_48931(class_1799.field_8037);
        menu.result.onTakeItem(player, stack);
        return menu.method_34255();
    }

    class_1799 shiftClick(String item) {
        open(item);
        return menu.shiftClickItems(player, 0);
    }

    class_1799 upgrade(String item) {
        open(item);
        new CraftingUpgradeContainer().updateCraftingResult(world, player, grid, result, null);
        return result.method_5438(0);
    }

    @Test
    void terminalTakeIsRefusedOrCrafts() {
        assertTrue(take("gunpowder").method_7960());
        assertSame(TNT, menu.result.method_7677());
        assertSame(STICK, take("planks"));
    }

    @Test
    void terminalShiftClickIsRefusedOrCrafts() {
        assertTrue(shiftClick("gunpowder").method_7960());
        assertSame(STICK, shiftClick("planks"));
    }

    @Test
    void backpackUpgradeLeavesRefusedOutputOut() {
        assertSame(STICK, upgrade("planks"));
        assertTrue(upgrade("gunpowder").method_7960());
    }

    @Test
    void clientWorldAndUnmatchedGridAreNotChecked() {
        assertTrue(shiftClick("dirt").method_7960());
        assertTrue(upgrade("dirt").method_7960());
        world = new class_1937(world.method_8503(), true);
        assertSame(TNT, take("gunpowder"));
        assertSame(TNT, shiftClick("gunpowder"));
        assertSame(TNT, upgrade("gunpowder"));
    }
}
