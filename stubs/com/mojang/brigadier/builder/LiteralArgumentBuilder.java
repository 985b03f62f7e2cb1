// Stand-in for Mojang's brigadier LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public record LiteralArgumentBuilder<S>(String name, Predicate<S> requirement, Command<S> command) {
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, s -> true, null); }
	/**
	 * Returns a new builder, where Brigadier changes and returns the same one.
	 */
	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { return new LiteralArgumentBuilder<>(name, requirement, command); }
	public LiteralArgumentBuilder<S> executes(Command<S> command) { return new LiteralArgumentBuilder<>(name, requirement, command); }
}
