// Stand-in for Minecraft's GuiGraphics: its pose records what is drawn, and it records the tooltips shown.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<String> tooltips = new ArrayList<>();

    public PoseStack pose() {
        return pose;
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        tooltips.add(text.getString());
    }
}
