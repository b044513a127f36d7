/*
 * Registers the attribute reward type under the mod's id, with a potion icon. ATTRIBUTE stays null
 * until register runs, and AttributeReward.getType returns it.
 */
package valdanor.util.init;

import valdanor.util.BCGUtilMod;
import valdanor.util.quest.AttributeReward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.reward.RewardType;
import dev.ftb.mods.ftbquests.quest.reward.RewardTypes;

public class ModRewardTypes {
    public static RewardType ATTRIBUTE;

    public static void register() {
        ATTRIBUTE = RewardTypes.register(BCGUtilMod.id("attribute"), AttributeReward::new, () -> Icon.getIcon("minecraft:item/potion"));
    }
}
