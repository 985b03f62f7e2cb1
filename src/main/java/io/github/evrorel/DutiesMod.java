/*
 * Entry point that hooks the duty command into command registration. It also offers a helper that
 * sends a notice to a player whose SaveState has duty mode switched on.
 */
package io.github.evrorel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DutiesMod implements ModInitializer {
    public static final String ID = "duties";
    public static final Logger LOGGER = LogManager.getLogger(ID);

    @Override
    public void onInitialize() {
        // Registration is handed to the callback, so DutyCommand.register runs when the event
        // fires, with the dispatcher the event supplies.
        CommandRegistrationCallback.EVENT.register(DutyCommand::register);
    }

    public static void sendDutyMessage(class_1297 entity) {
        // Entities that are not class_3222 are skipped, and so are players without the component.
        // The message goes out only while isDutyMode is true.
        if (entity instanceof class_3222) {
            DutiesComponents.PLAYER_SAVE_STATE.maybeGet(entity).ifPresent(state -> {
                if (state.isDutyMode) {
                ((class_3222)entity).method_7353(class_2561.method_43470("You are in Duty Mode!"), false);
                }
            });
        }
    }
}
