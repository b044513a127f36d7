// Stand-in for FTB Library's colour icon.
package dev.ftb.mods.ftblibrary.icon;

public class Color4I extends Icon {
    public static Color4I empty() { return new Color4I(); }
}
