/*
 * Adds one to the team's stored count for this player and quest each time checkRepeatable calls
 * forceProgress. The hook runs just after that call. MixinTeamData holds the map, and BCGUtilMod
 * reads it to scale attribute rewards.
 */
package valdanor.util.mixin;

import valdanor.util.TeamDataProxy;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.util.QuestKey;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.UUID;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Quest.class, remap = false)
public abstract class MixinQuest {
    // Counts every repeat of a repeatable quest for the player
    @Inject(method = "checkRepeatable", at = @At(value = "INVOKE", target = "Ldev/ftb/mods/ftbquests/quest/Quest;forceProgress(Ldev/ftb/mods/ftbquests/quest/TeamData;Ldev/ftb/mods/ftbquests/util/ProgressChange;)V", shift = At.Shift.AFTER, remap = false), remap = false)
    public void checkRepeatable(TeamData data, UUID player, CallbackInfo ci) {
        // Keyed by the player UUID and the quest id, the same way BCGUtilMod builds its lookup
        // key.
        QuestKey key = new QuestKey(player, ((Quest) (Object) this).id);
        Object2LongOpenHashMap<QuestKey> map = TeamDataProxy.of(data).getRepeatedCompletions();

        // The first repeat stores 0 + 1 = 1, and the next stores 2.
        map.put(key, map.getOrDefault(key, 0) + 1);

        // Flags the team data as changed so the new count is saved.
        data.markDirty();
    }
}
