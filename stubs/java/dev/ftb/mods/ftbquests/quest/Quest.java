// Stand-in for FTB Quests' quest.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.util.ProgressChange;
import java.util.UUID;

public class Quest extends QuestObjectBase {
    public Quest(long id) { super(id); }
    /**
     * Skips FTB Quests' repeatable and completion checks.
     */
    public void checkRepeatable(TeamData data, UUID player) { forceProgress(data, new ProgressChange()); }
    public void forceProgress(TeamData data, ProgressChange change) {}
}
