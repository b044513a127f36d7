// Stand-in for FTB Library's icon.
package dev.ftb.mods.ftblibrary.icon;

public class Icon {
    public static Icon getIcon(String id) { return new Icon(); }
}
