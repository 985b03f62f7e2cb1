// Stand-in for Minecraft's CommandManager.
package net.minecraft;

public class class_2170 {
	public static com.mojang.brigadier.builder.LiteralArgumentBuilder<class_2168> method_9247(String name) {
		return com.mojang.brigadier.builder.LiteralArgumentBuilder.literal(name);
	}

	/**
	 * The real enum also has ALL and INTEGRATED.
	 */
	public enum class_5364 { DEDICATED }
}
