// Stand-in for FTB Quests' quest object.
package dev.ftb.mods.ftbquests.quest;

public abstract class QuestObjectBase {
    public final long id;
    public QuestObjectBase(long id) { this.id = id; }
}
