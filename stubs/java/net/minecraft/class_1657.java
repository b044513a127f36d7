// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final class_1937 world;
    private final UUID uuid;
    /**
     * Only movement speed; Minecraft players carry many more attributes.
     */
    private final class_5131 attributes = new class_5131(class_7923.field_41190.entries.get(new class_2960("generic.movement_speed")));
    public class_1657(class_1937 world, UUID uuid) { this.world = world; this.uuid = uuid; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_5131 method_6127() { return attributes; }
}
