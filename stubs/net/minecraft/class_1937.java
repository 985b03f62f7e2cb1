// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
	/**
	 * The real class also defines an end key.
	 */
	public static final class_5321<class_1937> OVERWORLD = key("overworld"), NETHER = key("the_nether");
	private final class_5321<class_1937> key;

	public class_1937(class_5321<class_1937> key) { this.key = key; }
	private static class_5321<class_1937> key(String path) { return new class_5321<>(class_2378.field_25298.value(), new class_2960("minecraft", path)); }
	public class_5321<class_1937> method_27983() { return key; }
}
