// Stand-in for FTB Library's config group; set works as the editor does.
package dev.ftb.mods.ftblibrary.config;

import java.util.*;
import java.util.function.*;
import java.util.regex.Pattern;

public class ConfigGroup {
    public final Map<String, Value<?>> values = new LinkedHashMap<>();

    /** Name keys are not shown here; set takes the editor's text. */
    public record Value<T>(T value, T defaultValue, Consumer<T> setter, Function<String, T> parse) {
        /**
         * Ignores the key and returns this, whereas FTB Library's value stores the key for its
         * editor label.
         */
        public Value<T> setNameKey(String nameKey) { return this; }
        public boolean set(String text) {
            T v = parse.apply(text);
            if (v != null) setter.accept(v);
            return v != null;
        }
    }

    private <T> Value<T> add(String id, Value<T> value) { values.put(id, value); return value; }
    public Value<String> addString(String id, String value, Consumer<String> setter, String defaultValue, Pattern pattern) {
        return add(id, new Value<>(value, defaultValue, setter, s -> pattern.matcher(s).matches() ? s : null));
    }
    public Value<String> addString(String id, String value, Consumer<String> setter, String defaultValue) {
        return add(id, new Value<>(value, defaultValue, setter, s -> s));
    }
    public Value<Double> addDouble(String id, double value, Consumer<Double> setter, double defaultValue, double min, double max) {
        return add(id, new Value<>(value, defaultValue, setter, s -> Optional.of(Double.valueOf(s)).filter(d -> d >= min && d <= max).orElse(null)));
    }
    public <E> Value<E> addEnum(String id, E value, Consumer<E> setter, NameMap<E> names) {
        return add(id, new Value<>(value, names.defaultValue, setter, names::get));
    }
}
