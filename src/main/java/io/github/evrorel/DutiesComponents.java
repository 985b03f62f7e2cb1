/*
 * Registers a per-player SaveState component under an identifier built from the mod ID and
 * "stored_data", so each player carries its own duty state.
 */
package io.github.evrorel;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.minecraft.class_2960;

public class DutiesComponents implements EntityComponentInitializer {

        /**
         * This is the shared key that DutiesMod and DutyCommand use to look up a player's
         * SaveState. getOrCreate hands back the same key if it is already registered.
         */
        public static final ComponentKey<SaveState> PLAYER_SAVE_STATE = ComponentRegistry.getOrCreate(
                        new class_2960(DutiesMod.ID, "stored_data"), SaveState.class);

        @Override
        public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
            // ALWAYS_COPY carries the component onto the new player entity on every respawn, so a
            // stored location and saved data survive death.
            registry.registerForPlayers(PLAYER_SAVE_STATE, player -> new SaveState(),
                            RespawnCopyStrategy.ALWAYS_COPY);
        }

}
