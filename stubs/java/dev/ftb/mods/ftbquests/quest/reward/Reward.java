// Stand-in for FTB Quests' reward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftbquests.quest.*;
import net.minecraft.*;

public abstract class Reward extends QuestObjectBase {
    private final Quest quest;
    public Reward(long id, Quest quest) { super(id); this.quest = quest; }
    public Quest getQuest() { return quest; }
    public abstract RewardType getType();
    public abstract void claim(class_3222 player, boolean notify);
    public abstract class_5250 getAltTitle();
    /**
     * Empty here; FTB Quests' Reward saves, syncs and edits its common fields.
     */
    public void writeData(class_2487 nbt) {}
    public void readData(class_2487 nbt) {}
    public void writeNetData(class_2540 buffer) {}
    public void readNetData(class_2540 buffer) {}
    public void fillConfigGroup(ConfigGroup config) {}
}
