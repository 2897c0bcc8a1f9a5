// Stand-in for Minecraft's MutableComponent: resolves its translation through Language when read.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translated;

    MutableComponent(String text, Object[] args, boolean translated) {
        this.text = text;
        this.args = args;
        this.translated = translated;
    }

    @Override
    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        // Literals pass through String.format too; Minecraft shows literal text as is.
        return String.format(translated ? Language.getOrDefault(text) : text, shown);
    }
}
