// Stand-in for Minecraft's compound tag.
package net.minecraft;

import java.util.*;

public class class_2487 {
    /**
     * Keeps insertion order, unlike Minecraft's HashMap-backed tag.
     */
    protected final Map<String, Object> tags = new LinkedHashMap<>();
    public void method_10566(String key, class_2487 tag) { tags.put(key, tag); }
    public void method_10582(String key, String value) { tags.put(key, value); }
    public void method_10549(String key, double value) { tags.put(key, value); }
    public String method_10558(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public double method_10574(String key) { return tags.get(key) instanceof Double d ? d : 0; }
    public long method_10537(String key) { return tags.get(key) instanceof Long l ? l : 0; }
    public Set<String> method_10541() { return tags.keySet(); }
    public String toString() { return tags.toString(); }
}
