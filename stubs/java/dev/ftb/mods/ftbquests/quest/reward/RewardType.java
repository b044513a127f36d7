// Stand-in for FTB Quests' reward type.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.function.Supplier;
import net.minecraft.class_2960;

public record RewardType(class_2960 id, Provider provider, Supplier<Icon> icon) {
    public interface Provider { Reward create(long id, Quest quest); }
}
