// Stand-in for FTB Quests' team data; only claims are kept.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.util.QuestKey;
import it.unimi.dsi.fastutil.objects.Object2LongMap;
import java.util.*;
import net.minecraft.*;

public class TeamData {
    private static final Comparator<Object2LongMap.Entry<QuestKey>> OBJECT2LONG_COMPARATOR = Comparator.comparing(e -> e.getKey().toString());
    private static final Map<UUID, TeamData> TEAMS = new HashMap<>();
    private final UUID teamId;
    private final Set<QuestKey> claimed = new HashSet<>();
    public boolean dirty;
    public TeamData(UUID teamId) { this.teamId = teamId; }
    public static TeamData get(class_1657 player) { return TEAMS.computeIfAbsent(player.method_5667(), TeamData::new); }
    public boolean isRewardClaimed(UUID player, Reward reward) { return claimed.contains(new QuestKey(player, reward.id)); }
    public void claimReward(class_3222 player, Reward reward, boolean notify) {
        claimed.add(new QuestKey(player.method_5667(), reward.id));
        reward.claim(player, notify);
    }
    public void markDirty() { dirty = true; }
    /**
     * These are empty here, while FTB Quests' versions save, sync, merge and copy the team's
     * progress.
     */
    public SNBTCompoundTag serializeNBT() { return new SNBTCompoundTag(); }
    public void deserializeNBT(SNBTCompoundTag nbt) {}
    public void write(class_2540 buffer, boolean self) {}
    public void read(class_2540 buffer, boolean self) {}
    public void mergeData(TeamData from) {}
    public void mergeClaimedRewards(TeamData from) {}
    public void copyData(TeamData from) {}
}
