// Stand-in for Minecraft's registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    final Map<class_2960, T> entries = new HashMap<>();
    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
}
