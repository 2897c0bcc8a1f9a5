// Stand-in for NeoForge's mod loading: constructs each @Mod class with the mod event bus, loads the mod's
// translations, then fires the registration events.
package net.neoforged.fml;

import net.minecraft.locale.Language;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModLoader {
    public static void load(Class<?>... modClasses) throws ReflectiveOperationException {
        IEventBus modBus = new IEventBus();
        for (Class<?> modClass : modClasses) {
            Language.load(modClass.getAnnotation(Mod.class).value());
            modClass.getConstructor(IEventBus.class).newInstance(modBus);
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }
}
