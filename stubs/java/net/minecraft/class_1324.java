// Stand-in for Minecraft's attribute instance.
package net.minecraft;

import java.util.*;

public class class_1324 {
    public final Map<UUID, class_1322> modifiers = new HashMap<>();
    public void method_6200(UUID uuid) { modifiers.remove(uuid); }
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.uuid(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied");
    }
}
