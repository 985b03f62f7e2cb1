// Stand-in for Minecraft's NbtCompound: a missing key reads as 0, false or empty.
package net.minecraft;

import java.util.Set;

public class class_2487 extends java.util.LinkedHashMap<String, Object> implements class_2520 {
	public class_2487 method_10562(String key) { return get(key) instanceof class_2487 c ? c : new class_2487(); }
	public int method_10550(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
	public boolean method_10577(String key) { return Boolean.TRUE.equals(get(key)); }
	public void method_10566(String key, class_2520 value) { put(key, value); }
	public void method_10569(String key, int value) { put(key, value); }
	public void method_10556(String key, boolean value) { put(key, value); }
	public void method_10551(String key) { remove(key); }
	public boolean method_33133() { return isEmpty(); }
	/**
	 * Any other type number only tests that the key exists, while Minecraft also checks the stored
	 * tag's type.
	 */
	public boolean method_10573(String key, int type) { return type == 9 ? get(key) instanceof class_2499 : type == 10 ? get(key) instanceof class_2487 : containsKey(key); }
	public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 l ? l : new class_2499(); }
	public Set<String> method_10541() { return keySet(); }
}
