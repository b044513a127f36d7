/*
 * Checks the repeated-completion counts that TeamDataProxy exposes on TeamData: counting each
 * repeat per player, saving and loading, network sync, and merging or copying another team's data.
 * own carries team's UUID and other carries a different one, which is the split the merge test
 * turns on.
 */
package valdanor.util;

import static org.junit.jupiter.api.Assertions.*;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.util.QuestKey;
import java.util.*;
import net.minecraft.class_2540;
import org.junit.jupiter.api.Test;

class MixinTest {
    final UUID id = UUID.randomUUID();
    final QuestKey own = new QuestKey(id, 1), other = new QuestKey(new UUID(0, 0), 1);
    final TeamData team = new TeamData(id), from = new TeamData(UUID.randomUUID());

    static Map<QuestKey, Long> counts(TeamData data) {
        return TeamDataProxy.of(data).getRepeatedCompletions();
    }

    @Test
    void eachRepeatCountsForThePlayerAndMarksTheTeamDirty() {
        Host host = new Host();
        // Each checkRepeatable call is expected to count one repeat under the player's key and to
        // mark the team dirty.
        host.quest.checkRepeatable(host.team, host.player.method_5667());
        assertTrue(host.team.dirty);
        host.quest.checkRepeatable(host.team, host.player.method_5667());
        assertEquals(Map.of(host.key, 2L), counts(host.team));
    }

    @Test
    void saveSortsTheKeysAndLoadReplacesTheCounts() {
        counts(from).putAll(Map.of(own, 2L, other, 1L));
        SNBTCompoundTag nbt = from.serializeNBT();
        // method_10541 lists keys in insertion order, so this checks that saving wrote other
        // before own.
        assertEquals(List.of(other.toString(), own.toString()), List.copyOf(nbt.getCompound("repeated_completions").method_10541()));
        counts(team).put(new QuestKey(id, 9), 9L);
        // The quest-9 count must vanish, so loading replaces the map rather than adding to it; an
        // empty tag then clears it.
        team.deserializeNBT(nbt);
        assertEquals(counts(from), counts(team));
        team.deserializeNBT(new SNBTCompoundTag());
        assertEquals(Map.of(), counts(team));
    }

    @Test
    void syncPutsTheSentCountsOverTheOthers() {
        counts(from).put(own, 2L);
        counts(team).put(other, 1L);
        class_2540 buffer = new class_2540();
        from.write(buffer, true);
        team.read(buffer, true);
        assertEquals(Map.of(own, 2L, other, 1L), counts(team));
    }

    @Test
    void mergeKeepsClaimedRewardsTakeOwnKeysCopyTakesAll() {
        counts(from).putAll(Map.of(own, 2L, other, 3L));
        TeamData merged = new TeamData(id), copied = new TeamData(id);
        counts(team).put(own, 1L);
        counts(merged).put(own, 1L);
        team.mergeData(from);
        merged.mergeClaimedRewards(from);
        copied.copyData(from);
        // mergeData keeps team's own count of 1 and adds other. mergeClaimedRewards takes only
        // keys with merged's UUID and overwrites 1 with 2. copyData takes all of from's map.
        assertEquals(Map.of(own, 1L, other, 3L), counts(team));
        assertEquals(Map.of(own, 2L), counts(merged));
        assertEquals(counts(from), counts(copied));
    }
}
