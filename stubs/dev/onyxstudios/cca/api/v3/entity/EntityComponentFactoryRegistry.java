// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.*;
import java.util.function.Function;
import net.minecraft.class_3222;

public class EntityComponentFactoryRegistry {
	/**
	 * The strategy is ignored, while Cardinal Components applies it on respawn.
	 */
	public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_3222, C> factory, RespawnCopyStrategy strategy) { key.playerFactory = factory; }
}
