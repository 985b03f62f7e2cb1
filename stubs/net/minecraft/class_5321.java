// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_5321<T>(class_2960 registry, class_2960 value) {
	public static <T> Codec<class_5321<T>> method_39154(class_5321<? extends class_2378<T>> registry) {
		return new Codec<>(key -> key.value.toString(), o -> {
			// A string with no colon throws here, while Minecraft assumes the minecraft namespace.
			String[] id = ((String) o).split(":", 2);
			return new class_5321<>(registry.value, new class_2960(id[0], id[1]));
		});
	}
}
