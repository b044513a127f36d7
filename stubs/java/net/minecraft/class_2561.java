// Stand-in for Minecraft's text.
package net.minecraft;

public interface class_2561 {
    String getString();
    static class_5250 method_43473() { return new class_5250(); }
    static class_5250 method_43470(String text) { return new class_5250().method_27693(text); }
    /**
     * Returns the key untranslated, unlike Minecraft.
     */
    static class_5250 method_43471(String key) { return new class_5250().method_27693(key); }
}
