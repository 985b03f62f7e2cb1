// Stand-in for Minecraft's Registry.
package net.minecraft;

public abstract class class_2378<T> {
	public static final class_5321<class_2378<class_1937>> field_25298 = new class_5321<>(null, new class_2960("minecraft", "dimension"));
}
