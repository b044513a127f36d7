/*
 * Sets up a player with its own world, that player's team from TeamData.get, and quest 2, whose
 * repeat counts live under key. Initializers run in source order, so ServerQuestFile.INSTANCE is
 * replaced before quest and any reward is made.
 */
package valdanor.util;

import dev.ftb.mods.ftbquests.quest.*;
import dev.ftb.mods.ftbquests.util.QuestKey;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.server.Main;
import valdanor.util.quest.AttributeReward;

/** A player, its team and a quest, as the server stand-in makes them. */
class Host {
    final class_3222 player = new class_3222(new class_3218(), UUID.randomUUID());
    final TeamData team = TeamData.get(player);
    { ServerQuestFile.INSTANCE = new ServerQuestFile(); }
    final Quest quest = new Quest(2);
    final QuestKey key = new QuestKey(player.method_5667(), quest.id);

    AttributeReward reward(String attribute, double value, String operation) {
        return (AttributeReward) Main.loadReward(quest, attribute, value, operation);
    }

    /**
     * Sets the team's repeat count, then ticks 20 times, which always crosses exactly one multiple
     * of 20. It returns the first movement-speed modifier value, or null if there is none.
     */
    Double refresh(long repeats) {
        TeamDataProxy.of(team).getRepeatedCompletions().put(key, repeats);
        Main.tick(player, 20);
        return Main.movementSpeed(player).modifiers.values().stream().map(class_1322::value).findFirst().orElse(null);
    }
}
