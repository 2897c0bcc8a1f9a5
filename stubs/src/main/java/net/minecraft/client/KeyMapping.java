// Stand-in for Minecraft's KeyMapping: a named action bound to a key, which the player may rebind.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;

public class KeyMapping {
    private InputConstants.Key key;
    private boolean isDown;

    public KeyMapping(String name, int keyCode, String category) {
        this.key = InputConstants.Type.KEYSYM.getOrCreate(keyCode);
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    public boolean isUnbound() {
        return key.equals(InputConstants.UNKNOWN);
    }

    public Component getTranslatedKeyMessage() {
        return key.getDisplayName();
    }

    public void setDown(boolean down) {
        isDown = down;
    }
}
