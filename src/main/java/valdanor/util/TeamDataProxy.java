/*
 * Exposes the repeat-count map that MixinTeamData adds to TeamData.
 */
package valdanor.util;

import dev.ftb.mods.ftbquests.util.QuestKey;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

public interface TeamDataProxy {
    Object2LongOpenHashMap<QuestKey> getRepeatedCompletions();

    /**
     * This is a plain cast, so it fails on any object that doesn't implement this interface.
     */
    static TeamDataProxy of(Object object) {
        return (TeamDataProxy) object;
    }
}
