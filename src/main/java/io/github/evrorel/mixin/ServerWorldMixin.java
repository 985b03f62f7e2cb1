/*
 * Hooks the target class's onPlayerConnected method so each connecting player is handed to
 * DutiesMod.sendDutyMessage.
 */
package io.github.evrorel.mixin;

import io.github.evrorel.DutiesMod;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin ( class_3218.class )
public class ServerWorldMixin {
	// TAIL places the call just before the original method returns, after its own connection
	// handling has run.
	@Inject ( method = "onPlayerConnected", at = @At ( "TAIL" ) )
	public void onPlayerConnected ( class_3222 player, CallbackInfo ci ) {
		DutiesMod.sendDutyMessage ( player );
	}
}
