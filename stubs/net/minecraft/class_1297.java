// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;
	public float field_6017;
	public boolean field_6007;
	private class_243 pos = new class_243(0, 64, 0), velocity = new class_243(0, 0, 0);
	private float yaw, pitch;

	public class_243 method_19538() { return pos; }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	/**
	 * Sets only position and angles; the real method also moves the bounding box.
	 */
	public void method_5808(double x, double y, double z, float yaw, float pitch) { pos = new class_243(x, y, z); this.yaw = yaw; this.pitch = pitch; }
	public void method_5772() { }
	public void method_5848() { }
}
