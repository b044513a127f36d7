// Stand-in for Minecraft's mutable text.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final StringBuilder text = new StringBuilder();
    public class_5250 method_10852(class_2561 other) { text.append(other.getString()); return this; }
    public class_5250 method_27693(String other) { text.append(other); return this; }
    /**
     * Ignores formatting, unlike Minecraft's styled text.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public String getString() { return text.toString(); }
}
