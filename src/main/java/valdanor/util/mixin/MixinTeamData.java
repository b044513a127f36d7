/*
 * Adds a repeat-count map to TeamData and keeps it in step with TeamData's own save, load, sync,
 * merge and copy methods. Each hook runs when the hooked method returns. Saving adds a compound
 * named repeated_completions to the tag TeamData built. Loading clears the map and refills it from
 * that compound. Network write and read send a count followed by key and long pairs, so both sides
 * must keep that order.
 */
package valdanor.util.mixin;

import valdanor.util.TeamDataProxy;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.util.QuestKey;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2540;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TeamData.class, remap = false)
public class MixinTeamData implements TeamDataProxy {
    /**
     * TeamData's own entry comparator, reused so saved entries come out in a stable order.
     */
    @Shadow @Final private static Comparator<Object2LongMap.Entry<QuestKey>> OBJECT2LONG_COMPARATOR;
    @Shadow @Final private UUID teamId;
    /**
     * One map per TeamData, from player UUID plus quest id to the repeat count.
     */
    @Unique private Object2LongOpenHashMap<QuestKey> repeatedCompletions = new Object2LongOpenHashMap<>();

    @Override
    public Object2LongOpenHashMap<QuestKey> getRepeatedCompletions() {
        return repeatedCompletions;
    }

    @Inject(method = "serializeNBT", at = @At("RETURN"), remap = false)
    public void serializeNBT(CallbackInfoReturnable<SNBTCompoundTag> cir) {
        SNBTCompoundTag nbt = cir.getReturnValue();
        SNBTCompoundTag compound = new SNBTCompoundTag();

        // Keys are stored as their string form, which deserializeNBT parses back with
        // QuestKey.fromString.
        this.repeatedCompletions.object2LongEntrySet().stream().sorted(OBJECT2LONG_COMPARATOR).forEach(entry -> {
            compound.putLong(entry.getKey().toString(), entry.getLongValue());
        });

        nbt.method_10566("repeated_completions", compound);
    }

    @Inject(method = "deserializeNBT", at = @At("RETURN"), remap = false)
    public void deserializeNBT(SNBTCompoundTag nbt, CallbackInfo ci) {
        // Clearing first keeps counts from before the load from surviving it.
        this.repeatedCompletions.clear();

        class_2487 compound = nbt.getCompound("repeated_completions");

        for (String s : compound.method_10541()) {
            this.repeatedCompletions.put(QuestKey.fromString(s), compound.method_10537(s));
        }
    }

    @Inject(method = "write", at = @At("RETURN"), remap = false)
    public void write(class_2540 buffer, boolean self, CallbackInfo ci) {
        // The size goes first so read knows how many key and count pairs follow.
        buffer.method_10804(this.repeatedCompletions.size());

        for (Object2LongMap.Entry<QuestKey> entry : this.repeatedCompletions.object2LongEntrySet()) {
            entry.getKey().toNetwork(buffer);
            buffer.method_10791(entry.getLongValue());
        }
    }

    @Inject(method = "read", at = @At("RETURN"), remap = false)
    public void read(class_2540 buffer, boolean self, CallbackInfo ci) {
        // Read consumes the varint count, then each key and long, in the order write produced
        // them. No clear happens first, so keys missing from the buffer keep their current values.
        int count = buffer.method_10816();

        for (int i = 0; i < count; i++) {
            QuestKey key = QuestKey.fromNetwork(buffer);

            this.repeatedCompletions.put(key, buffer.method_10792());
        }
    }

    @Inject(method = "mergeData", at = @At("RETURN"), remap = false)
    public void mergeData(TeamData from, CallbackInfo ci) {
        TeamDataProxy.of(from).getRepeatedCompletions().forEach((key, count) -> {
            // Existing counts win: if this map has 3 and from has 5, it stays 3. Keys only in from
            // are added.
            this.repeatedCompletions.merge(key, count, (oldCount, newCount) -> oldCount);
        });
    }

    @Inject(method = "mergeClaimedRewards", at = @At("RETURN"), remap = false)
    public void mergeClaimedRewards(TeamData from, CallbackInfo ci) {
        TeamDataProxy.of(from).getRepeatedCompletions().forEach((key, count) -> {
            // Only keys whose UUID equals this team's id are taken, and they overwrite any count
            // already here.
            if (key.uuid().equals(this.teamId)) {
                this.repeatedCompletions.put(key, count);
            }
        });
    }

    @Inject(method = "copyData", at = @At("RETURN"), remap = false)
    public void copyData(TeamData from, CallbackInfo ci) {
        // Counts from the source overwrite those for shared keys; keys only found here are kept.
        this.repeatedCompletions.putAll(TeamDataProxy.of(from).getRepeatedCompletions());
    }
}
