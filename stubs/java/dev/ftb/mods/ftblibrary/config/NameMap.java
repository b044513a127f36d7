// Stand-in for FTB Library's name map.
package dev.ftb.mods.ftblibrary.config;

import java.util.function.Function;

public class NameMap<E> {
    public final E defaultValue;
    private final E[] values;
    private Function<E, String> id;
    private NameMap(E defaultValue, E[] values) { this.defaultValue = defaultValue; this.values = values; }
    public static <E> NameMap<E> of(E defaultValue, E[] values) { return new NameMap<>(defaultValue, values); }
    public NameMap<E> id(Function<E, String> id) { this.id = id; return this; }
    public NameMap<E> create() { return this; }
    public E get(String name) {
        for (E v : values) if (id.apply(v).equals(name)) return v;
        // In this stub an unknown name gives null, whereas FTB Library's NameMap returns
        // defaultValue.
        return null;
    }
}
