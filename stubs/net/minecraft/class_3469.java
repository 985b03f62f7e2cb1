// Stand-in for Minecraft's StatHandler.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;

public class class_3469 {
	protected Object2IntMap<class_3445<?>> statMap = new Object2IntOpenHashMap<>();
}
