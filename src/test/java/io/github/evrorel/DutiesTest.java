/*
 * Runs the duty command on an in-process server that each test builds in a temporary folder. The
 * first test records a player's state, runs /duty, changes every part of that state, runs /duty
 * again, and checks that the recorded state is back. The second test checks who is refused. The
 * third stops the server and builds a new one on the same folder to check what Duty Mode keeps
 * across a save and reload.
 */
package io.github.evrorel;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.github.evrorel.mixin.StatHandlerAccessor;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DutiesTest {
	@TempDir
	Path dir;

	@Test
	void entersAndLeavesDutyMode() throws Exception {
		MinecraftServer server = new MinecraftServer(dir);
		// Level 4 matters: the second test shows that a player at level 2 is refused.
		class_3222 p = server.join("Op", 4);
		class_269 board = server.method_3845();
		var stats = ((StatHandlerAccessor) p.method_14248()).getStatMap();
		for (int i = 0; i < 2; i++) { // the player before entry, then changed in Duty Mode
			board.method_1180("Op", board.addObjective("o" + i)).method_1128(3);
			// The gone objective is never added through addObjective, so the board holds its score
			// but cannot find it by name; both passes reach the same key, since records compare by
			// value.
			board.method_1180("Op", new class_266("gone")).method_1128(3);
			stats.put(new class_3445<>("s" + i), 4);
			p.method_14236().done.add("a" + i);
			// method_8384(i + 1) gives ordinal 1, field_9220, on entry and ordinal 2, field_9216,
			// inside Duty Mode.
			p.method_7336(class_1934.method_8384(i + 1));
			p.experienceLevel = 5 + i;
			p.method_6092(new class_1293(i));
			// Pass 0 puts the player in the overworld at (0, 70, 2) with no velocity, yaw 90 and
			// pitch -30; pass 1 moves them to the nether at (1, 70, 2) with velocity x 1, yaw 89
			// and pitch -29.
			FabricDimensions.teleport(p, server.method_3847(i == 0 ? class_1937.OVERWORLD : class_1937.NETHER),
					new class_5454(new class_243(i, 70, 2), new class_243(i, 0, 0), 90 - i, -30 + i));
			// It is set to 5 before both runs, yet 0 is expected afterwards, so leaving clears it
			// instead of restoring 5.
			p.field_6017 = 5;
			server.execute("/duty");
		}
		assertEquals(List.of("You are now in Duty Mode!", "You are no longer in Duty Mode!"), p.messages);
		// Each value matches pass 0: of the three score entries made for Op, one of 3 is left; s1
		// reads 0 because that is the map's default for a missing key; and the first two packets
		// sent are class_2617 then class_2743.
		assertEquals(List.of(class_1937.OVERWORLD, 0.0, 0.0, 90f, -30f, 0f, class_1934.field_9220, 5, true, List.of(3), 4, 0, Set.of("a0"), true),
				List.of(p.field_6002.method_27983(), p.method_19538().field_1352, p.method_18798().field_1352, p.method_36454(), p.method_36455(),
						p.field_6017, p.field_13974.method_14257(), p.experienceLevel, p.effects.contains(new class_1293(0)),
						board.method_1166("Op").values().stream().map(class_267::method_1126).toList(), stats.getInt(new class_3445<>("s0")),
						stats.getInt(new class_3445<>("s1")), p.method_14236().done, p.field_13987.sent().get(0) instanceof class_2617 && p.field_13987.sent().get(1) instanceof class_2743));
	}

	@Test
	void refusesTheConsoleAndNonOperators() throws Exception {
		MinecraftServer server = new MinecraftServer(dir);
		class_3222 p = server.join("Guest", 2);
		// Without a slash the line runs as the console, with no player at level 4; with a slash it
		// runs as Guest at level 2; both must fail before any message is sent.
		for (String line : List.of("duty", "/duty")) assertThrows(CommandSyntaxException.class, () -> server.execute(line));
		assertEquals(List.of(), p.messages);
	}

	@Test
	void keepsDutyModeAcrossRestartAndReminds() throws Exception {
		MinecraftServer server = new MinecraftServer(dir);
		class_3222 p = server.join("Op", 4);
		p.method_7336(class_1934.field_9220);
		FabricDimensions.teleport(p, server.method_3847(class_1937.NETHER), new class_5454(new class_243(1.5, 70, -3), new class_243(0.1, 0, 0), 90, -30));
		server.execute("/duty");
		// stop writes the player's compound, stats and advancements under dir, and the next server
		// on that folder reads them back at join.
		server.stop();
		server = new MinecraftServer(dir);
		p = server.join("Op", 4);
		assertEquals(List.of("You are in Duty Mode!"), p.messages);
		SaveState state = DutiesComponents.PLAYER_SAVE_STATE.maybeGet(p).orElseThrow();
		PlayerLocationSnapshot l = state.location;
		assertEquals(List.of(true, class_1934.field_9220, class_1937.NETHER, 1.5, -3.0, 0.1, 90f, -30f), List.of(state.isDutyMode,
				state.gamemode, l.world(), l.pos().field_1352, l.pos().field_1350, l.vel().field_1352, l.yaw(), l.pitch()));
		// join replaces server.player, and Other, who never ran /duty, gets no reminder.
		assertEquals(List.of(), server.join("Other", 4).messages);
		// An empty compound reads back as no saved location.
		state.readFromNbt(new class_2487());
		assertNull(state.location);
	}
}
