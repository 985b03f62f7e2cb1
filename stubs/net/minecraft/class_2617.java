// Stand-in for Minecraft's StatisticsS2CPacket.
package net.minecraft;

public record class_2617(it.unimi.dsi.fastutil.objects.Object2IntMap<class_3445<?>> stats) { }
