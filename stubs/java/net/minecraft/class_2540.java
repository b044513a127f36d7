// Stand-in for Minecraft's packet buffer.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    /**
     * Queues boxed objects, not bytes; mismatched reads throw ClassCastException.
     */
    private final ArrayDeque<Object> data = new ArrayDeque<>();
    public void method_10804(int value) { data.add(value); }
    public void method_10791(long value) { data.add(value); }
    public void method_10814(String value) { data.add(value); }
    public void writeDouble(double value) { data.add(value); }
    public int method_10816() { return (Integer) data.remove(); }
    public long method_10792() { return (Long) data.remove(); }
    public String method_19772() { return (String) data.remove(); }
    public double readDouble() { return (Double) data.remove(); }
}
