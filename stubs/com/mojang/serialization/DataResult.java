// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;

public record DataResult<R>(Optional<R> result) {
	static <R> DataResult<R> of(java.util.function.Supplier<R> work) {
		// A failure keeps no error message, unlike DataFixerUpper.
		try { return new DataResult<>(Optional.of(work.get())); } catch (RuntimeException e) { return new DataResult<>(Optional.empty()); }
	}
}
