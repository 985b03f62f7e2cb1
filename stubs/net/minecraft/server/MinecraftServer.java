// Stand-in for Minecraft's dedicated server, and the start.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.DataFixer;
import dev.onyxstudios.cca.api.v3.entity.*;
import java.io.*;
import java.nio.file.*;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class MinecraftServer {
	private static boolean modLoaded;
	private final Path folder;
	private final Map<class_5321<class_1937>, class_3218> worlds = Map.of(class_1937.OVERWORLD, new class_3218(class_1937.OVERWORLD), class_1937.NETHER, new class_3218(class_1937.NETHER));
	private final class_269 scoreboard = new class_269();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	/**
	 * Only the last player to join is kept, and stop saves only that player, while Minecraft
	 * tracks every online player.
	 */
	public class_3222 player;

	public MinecraftServer(Path folder) throws Exception {
		this.folder = folder;
		if (!modLoaded) {
			modLoaded = true;
			for (var i : Loader.getEntrypoints("cardinal-components", EntityComponentInitializer.class)) i.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
			for (var i : Loader.getEntrypoints("main", ModInitializer.class)) i.onInitialize();
		}
		CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, new class_7157(), class_2170.class_5364.DEDICATED));
	}

	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public class_269 method_3845() { return scoreboard; }
	public Path method_27050(class_5218 path) { return folder.resolve(path.name()); }
	public MinecraftServer method_3851() { return this; } // stands in for the advancement loader
	public DataFixer method_3855() { return new DataFixer() { }; }
	private File playerData() { return folder.resolve("playerdata/" + player.uuid).toFile(); }

	public class_3222 join(String name, int permissionLevel) throws Exception {
		player = new class_3222(this, name, permissionLevel);
		if (playerData().exists()) try (var in = new ObjectInputStream(new FileInputStream(playerData()))) { player.method_5651((class_2487) in.readObject()); }
		((class_3218) player.field_6002).onPlayerConnected(player);
		return player;
	}

	public int execute(String line) throws CommandSyntaxException {
		boolean typed = line.startsWith("/");
		return dispatcher.execute(line.substring(typed ? 1 : 0), new class_2168(typed ? player : null, typed ? player.permissionLevel : 4));
	}

	public void stop() throws IOException {
		class_2487 nbt = new class_2487();
		player.method_5647(nbt);
		playerData().getParentFile().mkdirs();
		// Written with Java object serialization, not as Minecraft's compressed NBT file.
		try (var out = new ObjectOutputStream(new FileOutputStream(playerData()))) { out.writeObject(nbt); }
		player.method_14248().method_14912();
		player.method_14236().method_12890();
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(Path.of(args[0]));
		server.join("Operator", 4);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			try { server.execute(line); } catch (CommandSyntaxException e) { System.out.println(e.getMessage()); }
		});
		server.stop();
	}
}
