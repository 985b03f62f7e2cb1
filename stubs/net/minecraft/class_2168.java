// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

public record class_2168(class_3222 method_44023, int permissionLevel) {
	public boolean method_43737() { return method_44023 != null; }
	public boolean method_9259(int level) { return permissionLevel >= level; }
}
