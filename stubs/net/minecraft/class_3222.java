// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
	public final MinecraftServer field_13995;
	public final InteractionManager field_13974 = new InteractionManager();
	public final NetworkHandler field_13987 = new NetworkHandler(new ArrayList<>());
	public final String name;
	public final int permissionLevel;
	public final UUID uuid;
	public final Map<ComponentKey<?>, Component> components = new HashMap<>();
	public final Set<class_1293> effects = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public int experienceLevel;
	private final class_2985 advancements;
	private final class_3442 stats;

	public class_3222(MinecraftServer server, String name, int permissionLevel) {
		field_13995 = server;
		this.name = name;
		this.permissionLevel = permissionLevel;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
		field_6002 = server.method_3847(class_1937.OVERWORLD);
		advancements = new class_2985(server.method_27050(class_5218.field_24180).resolve(uuid + ".json").toFile());
		stats = new class_3442(server.method_27050(class_5218.field_24181).resolve(uuid + ".json").toFile());
	}

	public MinecraftServer method_5682() { return field_13995; }
	public UUID method_5667() { return uuid; }
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public boolean method_6113() { return false; } // no one sleeps on this server
	public void method_7358(boolean skipTimer, boolean update) { }
	public class_2985 method_14236() { return advancements; }
	public class_3442 method_14248() { return stats; }
	public void method_6092(class_1293 effect) { effects.add(effect); }
	public void method_7336(class_1934 mode) { field_13974.mode = mode; }
	/**
	 * Only records and prints the text, while Minecraft sends it to the client.
	 */
	public void method_7353(class_2561 text, boolean overlay) { messages.add(text.getString()); System.out.println(text.getString()); }

	/**
	 * Unlike Minecraft's player save, this writes no position, rotation, world or game mode, so
	 * after a rejoin those come from the constructor and field defaults.
	 */
	public void method_5647(class_2487 nbt) {
		// The UUID is saved as a string, while Minecraft stores an int array.
		nbt.put("UUID", uuid.toString());
		nbt.put("XpLevel", experienceLevel);
		class_2499 list = new class_2499();
		effects.forEach(e -> list.add(e.writeNbt()));
		nbt.put("ActiveEffects", list);
		class_2487 components = new class_2487();
		ComponentRegistry.KEYS.forEach((id, key) -> key.maybeGet(this).ifPresent(c -> components.put(id.toString(), class_156.method_654(new class_2487(), c::writeToNbt))));
		nbt.put("cardinal_components", components);
	}

	public void method_5651(class_2487 nbt) {
		experienceLevel = nbt.method_10550("XpLevel");
		for (Object e : nbt.method_10554("ActiveEffects", 10)) Optional.ofNullable(class_1293.method_5583((class_2487) e)).ifPresent(effects::add);
		class_2487 components = nbt.method_10562("cardinal_components");
		ComponentRegistry.KEYS.forEach((id, key) -> {
			if (components.containsKey(id.toString())) key.maybeGet(this).ifPresent(c -> c.readFromNbt(components.method_10562(id.toString())));
		});
	}

	public static class InteractionManager { public class_1934 mode = class_1934.field_9215; public class_1934 method_14257() { return mode; } }

	public record NetworkHandler(List<Object> sent) { public void method_14364(Object packet) { sent.add(packet); } }
}
