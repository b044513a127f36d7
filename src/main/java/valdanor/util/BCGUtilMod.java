/*
 * Registers the mod's reward type at startup, then hooks the post-tick of every player to refresh
 * attribute rewards. On a server world, every twentieth tick, it walks all quest objects and gives
 * each AttributeReward a completion count for that player. The count is 1 if the reward is
 * claimed, plus the repeat count that MixinQuest records in the team data's map. The reward then
 * rebuilds its modifier from that count.
 */
package valdanor.util;

import valdanor.util.init.ModRewardTypes;
import valdanor.util.quest.AttributeReward;

import dev.architectury.event.events.common.TickEvent;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;
import dev.ftb.mods.ftbquests.quest.ServerQuestFile;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.util.QuestKey;

import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BCGUtilMod {
    public static final String ID = "bcgutil";
    public static final Logger LOGGER = LogManager.getLogger(ID);

    public BCGUtilMod() {}

    public static void onInitialize() {
        ModRewardTypes.register();

        // Refresh attribute rewards on the server once every 20 ticks
        TickEvent.PLAYER_POST.register(player -> {
            // The pattern match both skips other worlds and binds world; the modulo check passes
            // at a value of 40 but not at 41.
            if (player.method_37908() instanceof class_3218 world && world.method_8401().method_188() % 20 == 0) {
                TeamData data = TeamData.get(player);

                for (QuestObjectBase object : ServerQuestFile.INSTANCE.getAllObjects()) {
                    if (object instanceof AttributeReward reward) {
                        // Built from the player UUID and the quest id, exactly as
                        // MixinQuest.checkRepeatable builds it, or the lookup misses.
                        QuestKey key = new QuestKey(player.method_5667(), reward.getQuest().id);
                        // Example: a claimed reward whose quest was repeated twice gets 1 + 2 = 3.
                        long completions = data.isRewardClaimed(player.method_5667(), reward) ? 1 : 0;

                        // getOrDefault gives 0 when the quest was never repeated, so an unclaimed,
                        // unrepeated reward gets 0 and its modifier is removed.
                        completions += TeamDataProxy.of(data).getRepeatedCompletions().getOrDefault(key, 0);

                        reward.tick(player, completions);
                    }
                }
            }
        });
    }

    /**
     * Joins the mod ID with the given path into one namespaced identifier.
     */
    public static class_2960 id(String path) {
        return new class_2960(ID, path);
    }
}
