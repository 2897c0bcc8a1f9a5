/*
 * Mixin accessor generating a getter so other code can read KeyMapping's isDown field directly.
 */
package net.meltador.cobbleride.common.mixin.accessor;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {
    @Accessor
    boolean getIsDown();
}
