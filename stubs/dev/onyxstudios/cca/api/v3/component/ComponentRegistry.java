// Stand-in for Cardinal Components' ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import java.util.*;
import net.minecraft.class_2960;

public final class ComponentRegistry {
	public static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

	public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
		// The type is ignored, while Cardinal Components checks it against a key already made.
		return (ComponentKey<C>) KEYS.computeIfAbsent(id, k -> new ComponentKey<>());
	}
}
