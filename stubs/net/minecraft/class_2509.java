// Stand-in for Minecraft's NbtOps: maps become compounds, lists NBT lists.
package net.minecraft;

import java.util.*;

public class class_2509 implements com.mojang.serialization.DynamicOps<class_2520> {
	public static final class_2509 field_11560 = new class_2509();

	/**
	 * A top-level number or string fails this cast, while Minecraft would wrap it in a tag.
	 */
	public class_2520 fromJava(Object data) { return (class_2520) nbt(data); }
	public Object toJava(class_2520 nbt) { return nbt; }

	private static Object nbt(Object data) {
		if (data instanceof Map<?, ?> map) { class_2487 c = new class_2487(); map.forEach((k, v) -> c.put((String) k, nbt(v))); return c; }
		if (data instanceof List<?> list) { class_2499 l = new class_2499(); list.forEach(v -> l.add(nbt(v))); return l; }
		return data;
	}
}
