/*
 * Gives each Pokémon entity one extra field, which holds the client's copy of its move behaviour,
 * plus the getter and setter that the RideablePokemonEntity property maps to. storeRideBehaviour
 * in CobbleRideNetwork writes the field, and it reads null until then.
 */
package net.meltador.cobbleride.common.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.meltador.cobbleride.common.entity.pokemon.RideablePokemonEntity;
import net.meltador.cobbleride.common.net.messages.client.pokemon.ai.ClientMoveBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Makes every Pokémon entity a RideablePokemonEntity; whether it may be ridden is the mount rules' call.
 */
@Mixin(PokemonEntity.class)
public abstract class PokemonEntityMixin implements RideablePokemonEntity {
    @Unique
    private ClientMoveBehaviour cobbleride$moveBehaviour;

    @Override
    public ClientMoveBehaviour getMoveBehaviour() {
        return cobbleride$moveBehaviour;
    }

    @Override
    public void setMoveBehaviour(ClientMoveBehaviour moveBehaviour) {
        cobbleride$moveBehaviour = moveBehaviour;
    }
}
