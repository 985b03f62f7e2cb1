/*
 * Exposes the target class's private statMap field, an int-valued map keyed by class_3445, through
 * generated getter and setter.
 */
package io.github.evrorel.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_3445;
import net.minecraft.class_3469;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin ( class_3469.class )
public interface StatHandlerAccessor {
	@Accessor
	Object2IntMap < class_3445 < ? > > getStatMap ();

	// Swaps the field's map reference itself instead of editing its entries.
	@Accessor
	void setStatMap ( Object2IntMap < class_3445 < ? > > statMap );
}
