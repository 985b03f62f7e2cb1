// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * A plain pair of functions, unlike the real Codec interface.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	public static final Codec<Float> FLOAT = new Codec<>(f -> f, o -> ((Number) o).floatValue());

	public MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
