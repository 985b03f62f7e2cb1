// Stand-in for Minecraft's Stat.
package net.minecraft;

public record class_3445<T>(String id) { }
