// Stand-in for Minecraft's Vec3d, with its codec.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

public class class_243 {
	public static final Codec<class_243> field_38277 = new Codec<>(v -> List.of(v.field_1352, v.field_1351, v.field_1350), o -> {
		// Extra entries are ignored here, while Minecraft requires exactly three.
		double[] d = ((List<?>) o).stream().mapToDouble(n -> ((Number) n).doubleValue()).toArray();
		return new class_243(d[0], d[1], d[2]);
	});
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
}
