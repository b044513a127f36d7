/*
 * Quest reward that grants an attribute modifier scaled by how many times its quest was completed.
 * Its attribute id, name, value and operation are edited through the config group and saved to
 * NBT. They are sent over the network in that same order, with the operation stored as one of
 * three strings. claim only shows a toast. BCGUtilMod calls tick with the completion count to
 * apply the modifier. The display text shows the value as a signed number or a percentage.
 */
package valdanor.util.quest;

import valdanor.util.init.ModRewardTypes;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftblibrary.config.NameMap;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbquests.net.DisplayRewardToastMessage;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.reward.RewardType;

import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

public class AttributeReward extends Reward {
    /**
     * Accepts an optional lowercase namespace and colon, then a path that may also contain
     * slashes, such as "generic.armor" or "minecraft:generic.armor".
     */
    public static final Pattern IDENTIFIER_REGEX = Pattern.compile("^([a-z0-9._-]+:)?[a-z0-9._/-]+$");
    /**
     * A BiMap gives enum-to-string for writing and, through inverse, string-to-enum for reading;
     * an unknown string reads back as null.
     */
    public static final BiMap<class_1322.class_1323, String> OPERATIONS = HashBiMap.create();

    static {
        OPERATIONS.put(class_1322.class_1323.field_6328, "add");
        OPERATIONS.put(class_1322.class_1323.field_6330, "multiply_base");
        OPERATIONS.put(class_1322.class_1323.field_6331, "multiply_total");
    }

    private class_2960 attribute = new class_2960("generic.movement_speed");
    private String name = "Quest Reward";
    private double value = 0.2D;
    private class_1322.class_1323 operation = class_1322.class_1323.field_6331;

    public AttributeReward(long id, Quest quest) {
        super(id, quest);
    }

    @Override
    public RewardType getType() {
        return ModRewardTypes.ATTRIBUTE;
    }

    /**
     * Removes and re-adds this reward's modifier on the player's attribute so its amount matches
     * the current completion count.
     */
    public void tick(class_1657 player, long completions) {
        if (this.operation == null) {
            return;
        }

        // Modifier UUID is derived from the reward id so it stays the same between ticks
        Random random = new Random(this.id);
        // Seeding with the reward id yields the same two longs on every call, so the UUID matches
        // the one added last time.
        UUID uuid = new UUID(random.nextLong(), random.nextLong());

        // If the attribute id is not in the registry, nothing happens.
        class_7923.field_41190.method_17966(this.attribute).ifPresent(attribute -> {
            class_1324 instance = player.method_6127().method_26842(attribute);

            if (instance == null) {
                return;
            }

            // Removing before adding keeps repeated ticks from stacking modifiers; with 0
            // completions the modifier stays removed.
            instance.method_6200(uuid);

            if (completions == 0) {
                return;
            }

            if (this.operation == class_1322.class_1323.field_6328) {
                // Linear: value 0.2 with 3 completions gives 0.6.
                instance.method_26835(new class_1322(uuid, this.name, this.value * completions, this.operation));
            }
            else if (this.operation == class_1322.class_1323.field_6330) {
                // Example: value 1.5 with 2 completions gives 0.5 * 2 + 1 = 2.0.
                instance.method_26835(new class_1322(uuid, this.name, (this.value - 1D) * completions + 1D, this.operation));
            }
            else if (this.operation == class_1322.class_1323.field_6331) {
                // Compounding: value 0.2 with 3 completions gives 1.2^3 - 1 = 0.728.
                instance.method_26835(new class_1322(uuid, this.name, Math.pow(1D + this.value, completions) - 1D, this.operation));
            }
        });
    }

    @Override
    public void claim(class_3222 player, boolean notify) {
        if (notify) {
            new DisplayRewardToastMessage(id, class_2561.method_43473()
                    .method_10852(getNameText())
                    .method_27693(": ")
                    .method_10852(getValueText().method_27692(class_124.field_1060)),
                    Color4I.empty()
            ).sendTo(player);
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_5250 getAltTitle() {
        return class_2561.method_43473()
                .method_10852(getNameText())
                .method_27693(": ")
                .method_10852(getValueText().method_27692(class_124.field_1060));
    }

    @Environment(EnvType.CLIENT)
    public String getButtonText() {
        return getValueText().getString();
    }

    public class_5250 getNameText() {
        return class_7923.field_41190.method_17966(this.attribute)
                .map(attribute -> class_2561.method_43471(attribute.method_26830()))
                .orElseGet(() -> class_2561.method_43470("Unknown"));
    }

    public class_5250 getValueText() {
        // A null operation, such as one read from an unknown string, shows as empty text.
        return this.operation == null ? class_2561.method_43473() : switch (this.operation) {
            // Value -0.5 shows "-0.5" and value 2.0 shows "+2".
            case field_6328 -> class_2561.method_43473().method_27693((this.value < 0 ? "-" : "+") + simplify(Math.abs(this.value)));
            // Value 0.5 shows "+50%".
            case field_6330, field_6331 ->  class_2561.method_43473().method_27693((this.value < 0 ? "-" : "+") + simplify(this.value * 100D) + "%");
        };
    }

    public Number simplify(double value) {
        // Whole numbers drop the decimal part: 3.0 becomes 3, while 2.5 stays 2.5.
        if ((long) value == value) {
            return (long) value;
        }

        return value;
    }

    @Override
    public void writeData(class_2487 nbt) {
        super.writeData(nbt);
        nbt.method_10582("attribute", this.attribute.toString());
        nbt.method_10582("name", this.name);
        nbt.method_10549("value", this.value);
        nbt.method_10582("operation", OPERATIONS.get(this.operation));
    }

    @Override
    public void readData(class_2487 nbt) {
        super.readData(nbt);
        this.attribute = class_2960.method_12829(nbt.method_10558("attribute"));
        this.name = nbt.method_10558("name");
        this.value = nbt.method_10574("value");
        // An unrecognized operation string leaves operation null, which makes tick do nothing.
        this.operation = OPERATIONS.inverse().get(nbt.method_10558("operation"));
    }

    @Override
    public void writeNetData(class_2540 buffer) {
        super.writeNetData(buffer);
        buffer.method_10814(this.attribute.toString());
        buffer.method_10814(this.name);
        buffer.writeDouble(this.value);
        // The field order must match readNetData exactly.
        buffer.method_10814(OPERATIONS.get(this.operation));
    }

    @Override
    public void readNetData(class_2540 buffer) {
        super.readNetData(buffer);
        this.attribute = class_2960.method_12829(buffer.method_19772());
        this.name = buffer.method_19772();
        this.value = buffer.readDouble();
        this.operation = OPERATIONS.inverse().get(buffer.method_19772());
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void fillConfigGroup(ConfigGroup config) {
        super.fillConfigGroup(config);
        // The regex limits typed input to identifier form before it is parsed.
        config.addString("attribute", this.attribute == null ? null : this.attribute.toString(), v -> this.attribute = class_2960.method_12829(v), "", IDENTIFIER_REGEX).setNameKey("Attribute");
        config.addString("name", this.name, v -> this.name = v, "Quest Reward").setNameKey("Name");
        // Editing is bounded to the range -1000 to 1000, with a default of 0.2.
        config.addDouble("value", this.value, v -> this.value = v, 0.2D, -1000, 1000).setNameKey("Value");
        // The dropdown defaults to the "add" operation and labels each entry with its OPERATIONS
        // string.
        config.addEnum("operation", this.operation, v -> this.operation = v, NameMap.of(class_1322.class_1323.field_6328, class_1322.class_1323.values()).id(OPERATIONS::get).create()).setNameKey("Operation");
    }
}
