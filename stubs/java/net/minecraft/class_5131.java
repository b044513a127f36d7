// Stand-in for Minecraft's attribute container.
package net.minecraft;

import java.util.*;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();
    public class_5131(class_1320... attributes) { for (class_1320 a : attributes) instances.put(a, new class_1324()); }
    public class_1324 method_26842(class_1320 attribute) { return instances.get(attribute); }
}
