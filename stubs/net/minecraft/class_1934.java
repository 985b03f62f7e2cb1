// Stand-in for Minecraft's GameMode.
package net.minecraft;

public enum class_1934 {
	field_9215, field_9220, field_9216, field_9219;

	public static class_1934 method_8384(int id) { return id >= 0 && id < 4 ? values()[id] : field_9215; }
	public static int method_32761(class_1934 mode) { return mode.ordinal(); }
}
