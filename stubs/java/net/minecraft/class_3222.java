// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
    public final List<Object> received = new ArrayList<>();
    public class_3222(class_3218 world, UUID uuid) { super(world, uuid); }
}
