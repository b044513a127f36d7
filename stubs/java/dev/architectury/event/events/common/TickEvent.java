// Stand-in for Architectury's tick events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_1657;

public interface TickEvent {
    Event<Player> PLAYER_POST = new Event<>(listeners -> player -> listeners.forEach(l -> l.tick(player)));
    interface Player { void tick(class_1657 player); }
}
