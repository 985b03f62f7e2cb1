// Stand-in for Minecraft's NbtElement: compounds and lists; the values in them are plain Java values.
package net.minecraft;

public interface class_2520 { }
