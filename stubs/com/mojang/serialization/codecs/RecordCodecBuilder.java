// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	Object encode(O value) { return field.codec().encoder().apply(getter.apply(value)); }
	/**
	 * A missing field throws NullPointerException, so withParser gives an empty result instead of
	 * DataFixerUpper's error naming the key.
	 */
	F read(Object map) { return field.codec().decoder().apply(Objects.requireNonNull(((Map<?, ?>) map).get(field.name()), field.name())); }

	public interface Function5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }

	public static class Instance<O> {
		public <A, B, C, D, E> Group5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
				RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) { return new Group5<>(a, b, c, d, e); }
	}

	public record Group5<O, A, B, C, D, E>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
			RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
		public Codec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> constructor) {
			return new Codec<>(value -> {
				Map<String, Object> map = new HashMap<>();
				for (var f : List.of(a, b, c, d, e)) map.put(f.field.name(), f.encode(value));
				return map;
			}, m -> constructor.apply(a.read(m), b.read(m), c.read(m), d.read(m), e.read(m)));
		}
	}
}
