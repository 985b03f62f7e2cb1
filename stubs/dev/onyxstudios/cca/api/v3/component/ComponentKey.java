// Stand-in for Cardinal Components' ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.class_3222;

public class ComponentKey<C extends Component> {
	public Function<class_3222, ? extends C> playerFactory;

	public Optional<C> maybeGet(Object provider) {
		if (!(provider instanceof class_3222 p) || playerFactory == null) return Optional.empty();
		// Built lazily here, while Cardinal Components builds it with the entity.
		return Optional.of((C) p.components.computeIfAbsent(this, k -> playerFactory.apply(p)));
	}
}
