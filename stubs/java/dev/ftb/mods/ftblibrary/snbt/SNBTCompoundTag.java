// Stand-in for FTB Library's SNBT compound tag.
package dev.ftb.mods.ftblibrary.snbt;

import net.minecraft.class_2487;

public class SNBTCompoundTag extends class_2487 {
    public void putLong(String key, long value) { tags.put(key, value); }
    public class_2487 getCompound(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }
}
