// Stand-in for FTB Quests' progress change.
package dev.ftb.mods.ftbquests.util;

public class ProgressChange {}
