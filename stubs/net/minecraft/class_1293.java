// Stand-in for Minecraft's StatusEffectInstance: an effect id.
package net.minecraft;

public record class_1293(int id) {
	public static class_1293 method_5583(class_2487 nbt) {
		return nbt.method_10573("Id", 99) ? new class_1293(nbt.method_10550("Id")) : null;
	}
	public class_2487 writeNbt() { class_2487 n = new class_2487(); n.method_10569("Id", id); return n; }
}
