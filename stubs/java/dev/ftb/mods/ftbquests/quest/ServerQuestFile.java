// Stand-in for FTB Quests' server quest file.
package dev.ftb.mods.ftbquests.quest;

import java.util.*;

public class ServerQuestFile {
    public static ServerQuestFile INSTANCE;
    private final List<QuestObjectBase> objects = new ArrayList<>();
    public List<QuestObjectBase> getAllObjects() { return objects; }
}
