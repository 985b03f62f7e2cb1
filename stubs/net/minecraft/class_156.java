// Stand-in for Minecraft's Util.
package net.minecraft;

public final class class_156 {
	public static <T> T method_654(T value, java.util.function.Consumer<? super T> initializer) { initializer.accept(value); return value; }
}
