// Stand-in for FTB Quests' quest key.
package dev.ftb.mods.ftbquests.util;

import java.util.UUID;
import net.minecraft.class_2540;

public record QuestKey(UUID uuid, long id) {
    public String toString() { return uuid + ":" + Long.toHexString(id); }
    public static QuestKey fromString(String s) {
        return new QuestKey(UUID.fromString(s.substring(0, 36)), Long.parseUnsignedLong(s.substring(37), 16));
    }
    public void toNetwork(class_2540 buffer) { buffer.method_10814(toString()); }
    public static QuestKey fromNetwork(class_2540 buffer) { return fromString(buffer.method_19772()); }
}
