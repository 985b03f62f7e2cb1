/*
 * Defines the "duty" command, which toggles duty mode for the player who runs it by calling
 * SaveState.apply on that player's component.
 */
package io.github.evrorel;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class DutyCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // A source must pass both method_43737 and a level-4 method_9259 check, otherwise
        // Brigadier will not let it run the command.
        dispatcher.register(class_2170.method_9247("duty").requires(source -> source.method_43737() && source.method_9259(4))
                .executes(context -> {
                    class_3222 serverPlayerEntity = context.getSource().method_44023();

                    // If the player has no component, nothing happens, yet the command still
                    // returns 1 as a success.
                    DutiesComponents.PLAYER_SAVE_STATE.maybeGet(serverPlayerEntity).ifPresent(state -> {
                        state.apply(serverPlayerEntity);
                    });

                    return 1;
                }));

    }

}
