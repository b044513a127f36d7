// Stand-in for FTB Quests' reward toast packet.
package dev.ftb.mods.ftbquests.net;

import dev.ftb.mods.ftblibrary.icon.Icon;
import net.minecraft.*;

public record DisplayRewardToastMessage(long id, class_2561 text, Icon icon) {
    public void sendTo(class_3222 player) { player.received.add(this); }
}
