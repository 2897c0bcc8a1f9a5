/*
 * Mixin accessor generating a getter for LivingEntity's jumping field, letting callers read
 * whether that flag is set.
 */
package net.meltador.cobbleride.common.mixin.accessor;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @SuppressWarnings("unused")
    @Accessor
    boolean getJumping();
}
