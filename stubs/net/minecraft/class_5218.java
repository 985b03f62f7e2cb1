// Stand-in for Minecraft's WorldSavePath.
package net.minecraft;

public record class_5218(String name) {
	public static final class_5218 field_24180 = new class_5218("advancements"), field_24181 = new class_5218("stats");
}
