// Stand-in for FTB Quests' reward type registry.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public class RewardTypes {
    public static final Map<class_2960, RewardType> TYPES = new HashMap<>();
    public static RewardType register(class_2960 id, RewardType.Provider provider, Supplier<Icon> icon) {
        TYPES.put(id, new RewardType(id, provider, icon));
        return TYPES.get(id);
    }
}
