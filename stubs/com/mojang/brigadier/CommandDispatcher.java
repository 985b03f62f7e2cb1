// Stand-in for Mojang's brigadier CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) { commands.put(command.name(), command); }

	public int execute(String line, S source) throws CommandSyntaxException {
		// The whole line is looked up as one literal, unlike Brigadier, which parses it word by
		// word.
		LiteralArgumentBuilder<S> c = commands.get(line);
		if (c == null || !c.requirement().test(source)) throw new CommandSyntaxException("Unknown or incomplete command");
		return c.command().run(new CommandContext<>(source));
	}
}
