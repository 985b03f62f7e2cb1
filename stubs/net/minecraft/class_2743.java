// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket.
package net.minecraft;

public record class_2743(class_243 velocity) {
	public class_2743(class_1297 entity) { this(entity.method_18798()); }
}
