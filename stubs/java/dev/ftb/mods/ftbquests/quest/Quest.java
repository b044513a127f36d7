// Stand-in for FTB Quests' quest.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.util.ProgressChange;
import java.util.UUID;

public class Quest extends QuestObjectBase {
    private final BaseQuestFile file;
    public Quest(long id, BaseQuestFile file) { super(id); this.file = file; }
    public BaseQuestFile getQuestFile() { return file; }
    public void checkRepeatable(TeamData data, UUID player) { forceProgress(data, new ProgressChange()); }
    public void forceProgress(TeamData data, ProgressChange change) {}
}
