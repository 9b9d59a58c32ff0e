/*
 * Items are plain names here, and emptiness checks the count alone, unlike Minecraft's ItemStack.
 */
package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("", 0);
    private final String item;
    private int count;

    public class_1799(String item, int count) { this.item = item; this.count = count; }

    public String method_7909() { return item; }
    public boolean method_7960() { return count < 1; }
    public void method_7934(int amount) { count -= amount; }
}
