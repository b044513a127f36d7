// Stand-in for Minecraft's world properties.
package net.minecraft;

public class class_5217 {
    public long time;
    public long method_188() { return time; }
}
