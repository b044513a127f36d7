// Stand-in for Minecraft's registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1320> field_41190 = new class_2378<>();
    static {
        // Two attributes only; Minecraft registers many.
        for (String name : new String[] {"generic.movement_speed", "generic.flying_speed"}) field_41190.entries.put(new class_2960(name), new class_1320("attribute.name." + name));
    }
}
