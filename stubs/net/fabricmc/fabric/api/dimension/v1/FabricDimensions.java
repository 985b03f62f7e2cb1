// Stand-in for Fabric API's FabricDimensions.
package net.fabricmc.fabric.api.dimension.v1;

import net.minecraft.*;

public final class FabricDimensions {
	public static void teleport(class_3222 player, class_3218 world, class_5454 target) {
		// Only sets the fields, while Fabric moves the entity into the world.
		player.field_6002 = world;
		player.method_5808(target.field_25879.field_1352, target.field_25879.field_1351, target.field_25879.field_1350, target.field_25881, target.field_25882);
		player.method_18799(target.field_25880);
	}
}
