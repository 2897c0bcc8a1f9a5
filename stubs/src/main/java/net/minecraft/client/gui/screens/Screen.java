// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public int width;
    public int height;

    protected Screen(Component title) {
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws nothing here; Minecraft's Screen renders its widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
    }
}
