// Stand-in for NeoForge's payload registrar and the connection between the client and its integrated server:
// a packet sent is encoded to bytes, decoded by the decoder registered for its id and handed to its handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PayloadRegistrar {
    private record Registration<T>(Function<RegistryFriendlyByteBuf, T> decoder, BiConsumer<T, ServerPlayer> handler) {
        void receive(RegistryFriendlyByteBuf buffer, ServerPlayer player) {
            handler.accept(decoder.apply(buffer), player);
        }
    }

    private static final Map<ResourceLocation, Registration<?>> TO_SERVER = new HashMap<>();
    private static final Map<ResourceLocation, Registration<?>> TO_CLIENT = new HashMap<>();

    public <T> PayloadRegistrar playToServer(ResourceLocation id, Function<RegistryFriendlyByteBuf, T> decoder,
                                             BiConsumer<T, ServerPlayer> handler) {
        TO_SERVER.put(id, new Registration<>(decoder, handler));
        return this;
    }

    public <T> PayloadRegistrar playToClient(ResourceLocation id, Function<RegistryFriendlyByteBuf, T> decoder,
                                             Consumer<T> handler) {
        TO_CLIENT.put(id, new Registration<T>(decoder, (packet, player) -> handler.accept(packet)));
        return this;
    }

    public static void send(boolean toServer, ResourceLocation id, Consumer<RegistryFriendlyByteBuf> encoder,
                            ServerPlayer player) {
        Registration<?> registration = (toServer ? TO_SERVER : TO_CLIENT).get(id);
        if (registration == null) {
            throw new IllegalStateException("No payload registered for " + id);
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        encoder.accept(buffer);
        // Unlike NeoForge, which sends the payload over the network connection, this stub decodes
        // it and runs the handler at once, on the calling thread, from the same buffer the encoder
        // just filled.
        registration.receive(buffer, player);
    }
}
