/*
 * Tests the attribute quest reward through Main's helpers: its registration at start, the
 * movement-speed modifier that ticking derives from repeats and claims, toasts, display text, NBT
 * and network data, and config editing. JUnit builds a new instance per test, and each new Host
 * replaces ServerQuestFile.INSTANCE, so the current quest file holds only the latest Host's
 * rewards.
 */
package valdanor.util;

import static org.junit.jupiter.api.Assertions.*;

import dev.ftb.mods.ftblibrary.config.ConfigGroup;
import dev.ftb.mods.ftbquests.net.DisplayRewardToastMessage;
import dev.ftb.mods.ftbquests.quest.reward.*;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import valdanor.util.init.ModRewardTypes;
import valdanor.util.quest.AttributeReward;

class BCGUtilModTest {
    final Host host = new Host();
    final AttributeReward reward = host.reward("generic.movement_speed", 0.2, "multiply_total");
    /**
     * The first part is the raw translation key, because class_2561.method_43471 keeps the key as
     * the text and class_7923 gives movement speed that key.
     */
    static final String TITLE = "attribute.name.generic.movement_speed: +20%";

    @Test
    void startRegistersTheRewardType() {
        // Nothing here registers the type; the entrypoints that Loader.start runs when
        // LoaderSession opens the session must already have done so.
        RewardType type = RewardTypes.TYPES.get(BCGUtilMod.id("attribute"));
        assertEquals("bcgutil:attribute", type.id().toString());
        assertSame(ModRewardTypes.ATTRIBUTE, type);
        assertInstanceOf(AttributeReward.class, type.provider().create(3, host.quest));
    }

    @Test
    void refreshCountsTheClaimAndRepeatsEveryTwentyTicks() {
        Host host = new Host();
        // The expected 0.6 is three times 0.2. That is one more than the two repeats refresh sets,
        // and the test name credits the extra one to this claim.
        host.team.claimReward(host.player, host.reward("generic.movement_speed", 0.2, "add"), false);
        // Nineteen ticks take the new world's time from 0 to 19, so no refresh is expected yet;
        // the 20 further ticks in refresh pass time 20.
        Main.tick(host.player, 19);
        assertEquals(0, Main.movementSpeed(host.player).modifiers.size());
        assertEquals(0.6, host.refresh(2), 1e-9);
    }

    @Test
    void multiplyOperationsGiveTheirAmounts() {
        assertEquals(0.44, host.refresh(2), 1e-9);
        Host other = new Host();
        other.reward("generic.movement_speed", 1.5, "multiply_base");
        assertEquals(2.5, other.refresh(3), 1e-9);
    }

    @Test
    void zeroCompletionsUnknownAttributesAndOperationsLeaveNoModifier() {
        assertNotNull(host.refresh(1));
        // refresh replaces the count, so setting 0 after 1 checks that the modifier is taken away,
        // not only that it is never added.
        assertNull(host.refresh(0));
        Host other = new Host();
        other.reward("minecraft:unknown", 0.2, "add");
        // flying_speed is registered, but the player's container holds only movement speed, which
        // is the one instance refresh reads.
        other.reward("generic.flying_speed", 0.2, "add");
        other.reward("generic.movement_speed", 0.2, "unknown");
        assertNull(other.refresh(1));
    }

    @Test
    void claimSendsAToastOnlyWhenNotifying() {
        reward.claim(host.player, false);
        assertEquals(List.of(), host.player.received);
        host.team.claimReward(host.player, reward, true);
        assertEquals(TITLE, ((DisplayRewardToastMessage) host.player.received.get(0)).text().getString());
    }

    @Test
    void displayTexts() {
        assertEquals(TITLE, reward.getAltTitle().getString());
        assertEquals("+20%", reward.getButtonText());
        // Add values keep their own sign, with no trailing .0 and no percent sign, unlike
        // multiply_total's +20%.
        assertEquals("Unknown", host.reward("unknown", 1, "add").getNameText().getString());
        assertEquals("-0.5", host.reward("", -0.5, "add").getButtonText());
        assertEquals("+3", host.reward("", 3, "add").getButtonText());
    }

    /**
     * class_2487 keeps insertion order, so comparing these strings also compares the order in
     * which writeData puts its keys.
     */
    static String data(Reward reward) {
        class_2487 nbt = new class_2487();
        reward.writeData(nbt);
        return nbt.toString();
    }

    @Test
    void dataRoundTripsThroughNbtAndNetwork() {
        class_2487 nbt = new class_2487();
        class_2540 buffer = new class_2540();
        // The buffer is a queue of typed values, so readNetData must read in the same order as
        // writeNetData.
        reward.writeData(nbt);
        reward.writeNetData(buffer);
        AttributeReward loaded = host.reward("a", 0, "add"), synced = host.reward("a", 0, "add");
        loaded.readData(nbt);
        synced.readNetData(buffer);
        assertEquals(data(reward), data(loaded));
        assertEquals(data(reward), data(synced));
    }

    @Test
    void editingOffersTheFieldsAndChangesTheReward() {
        ConfigGroup group = new ConfigGroup();
        reward.fillConfigGroup(group);
        assertEquals(List.of("", "Quest Reward", 0.2, class_1322.class_1323.field_6328), group.values.values().stream().map(ConfigGroup.Value::defaultValue).toList());
        ConfigGroup.Value<?> attribute = group.values.get("attribute"), value = group.values.get("value"), operation = group.values.get("operation");
        // set returns false and skips the setter when parsing rejects the text; || tries all three
        // only because each one fails.
        assertFalse(attribute.set("Generic.Speed") || value.set("1000.5") || operation.set("field_6330"));
        assertTrue(attribute.set("generic.flying_speed") && group.values.get("name").set("Haste") && value.set("-1000") && operation.set("multiply_base"));
        assertEquals("{attribute=minecraft:generic.flying_speed, name=Haste, value=-1000.0, operation=multiply_base}", data(reward));
    }

    @Test
    void platformIsFabric() {
        assertEquals("fabric", architectury_inject_BCGUtil_common_c7d5a0ca424a40f894120fffa8beb5c9_34dd0cf7932c1d0b9565095c390acd8bad7e3a0bdf23a9874121edcaa5000b0eBCGUtilmc1201v102devjar.PlatformMethods.getCurrentTarget());
    }
}
