// Stand-in for Minecraft's world.
package net.minecraft;

public class class_1937 {
    private final class_5217 properties = new class_5217();
    public class_5217 method_8401() { return properties; }
}
