// Stand-in for NeoForge's mod loader: a java agent that starts Mixin and MixinExtras, adds the mod's mixin
// config (the agent's argument) and passes every game and mod class through the Mixin transformer as it loads.
package net.neoforged.fml.loading;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    private static final String[] UNTOUCHED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "kotlin/", "org/",
            "com/google/", "com/llamalad7/", "io/netty/", "net/neoforged/fml/loading/"};

    public static void premain(String config, Instrumentation instrumentation) {
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        AgentMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = ((AgentMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null) {
                    return null;
                }
                for (String prefix : UNTOUCHED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM drops what a transformer throws: print it, or a failed mixin goes unseen.
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }
}
