// Stand-in for Minecraft's Scoreboard.
package net.minecraft;

import java.util.*;

public class class_269 {
	private final Map<String, class_266> objectives = new HashMap<>();
	private final Map<String, Map<class_266, class_267>> scores = new HashMap<>();

	/**
	 * A taken name returns the existing objective, while Minecraft throws.
	 */
	public class_266 addObjective(String name) { return objectives.computeIfAbsent(name, class_266::new); }
	public class_266 method_1165(String name) { return objectives.get(name); }
	public Map<class_266, class_267> method_1166(String player) { return scores.computeIfAbsent(player, k -> new HashMap<>()); }
	public class_267 method_1180(String player, class_266 objective) { return method_1166(player).computeIfAbsent(objective, k -> new class_267()); }
	public void method_1155(String player, class_266 objective) {
		if (objective == null) scores.remove(player); else method_1166(player).remove(objective);
	}
}
