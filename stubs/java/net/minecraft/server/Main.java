// Stand-in for Minecraft's dedicated server; runs the example and prints what the mod did.
package net.minecraft.server;

import dev.architectury.event.events.common.TickEvent;
import dev.ftb.mods.ftbquests.net.DisplayRewardToastMessage;
import dev.ftb.mods.ftbquests.quest.*;
import dev.ftb.mods.ftbquests.quest.reward.*;
import java.util.UUID;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_3222 player = new class_3222(new class_3218(), UUID.randomUUID());
        ServerQuestFile.INSTANCE = new ServerQuestFile();
        Quest quest = new Quest(2);
        Reward reward = loadReward(quest, "generic.movement_speed", 0.2, "add");
        TeamData team = TeamData.get(player);
        quest.checkRepeatable(team, player.method_5667());
        quest.checkRepeatable(team, player.method_5667());
        team.claimReward(player, reward, true);
        tick(player, 20);
        System.out.println("toast: " + ((DisplayRewardToastMessage) player.received.get(0)).text().getString());
        System.out.println("movement speed modifier: " + (float) movementSpeed(player).modifiers.values().iterator().next().value());
        System.out.println("saved repeated_completions: " + team.serializeNBT().getCompound("repeated_completions"));
    }

    public static Reward loadReward(Quest quest, String attribute, double value, String operation) {
        Reward reward = RewardTypes.TYPES.get(new class_2960("bcgutil:attribute")).provider().create(3, quest);
        class_2487 nbt = new class_2487();
        nbt.method_10582("attribute", attribute);
        nbt.method_10549("value", value);
        nbt.method_10582("operation", operation);
        reward.readData(nbt);
        ServerQuestFile.INSTANCE.getAllObjects().add(reward);
        return reward;
    }

    /**
     * Only advances world time and fires player post-tick listeners; Minecraft's server ticks the
     * whole game.
     */
    public static void tick(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_37908().method_8401().time++;
            TickEvent.PLAYER_POST.invoker().tick(player);
        }
    }

    public static class_1324 movementSpeed(class_1657 player) {
        return player.method_6127().method_26842(class_7923.field_41190.method_17966(new class_2960("generic.movement_speed")).get());
    }
}
