// Stand-in for FTB Quests' quest file.
package dev.ftb.mods.ftbquests.quest;

public abstract class BaseQuestFile extends QuestObjectBase {
    public BaseQuestFile(long id) { super(id); }
    public BaseQuestFile getQuestFile() { return this; }
}
