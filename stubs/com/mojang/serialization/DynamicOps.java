// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * The real DynamicOps has no fromJava or toJava.
 */
public interface DynamicOps<T> {
	T fromJava(Object data);
	Object toJava(T input);

	default <E> Function<E, DataResult<T>> withEncoder(Codec<E> codec) { return v -> DataResult.of(() -> fromJava(codec.encoder().apply(v))); }
	default <E> Function<T, DataResult<E>> withParser(Codec<E> codec) { return t -> DataResult.of(() -> codec.decoder().apply(toJava(t))); }
}
