// Stand-in for FTB Quests' server quest file.
package dev.ftb.mods.ftbquests.quest;

import java.util.*;

public class ServerQuestFile extends BaseQuestFile {
    public static ServerQuestFile INSTANCE;
    private final List<QuestObjectBase> objects = new ArrayList<>();
    public ServerQuestFile(long id) { super(id); }
    public List<QuestObjectBase> getAllObjects() { return objects; }
}
