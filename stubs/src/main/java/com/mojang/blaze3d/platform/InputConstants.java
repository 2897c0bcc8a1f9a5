// Stand-in for Minecraft's input constants: keyboard keys by GLFW code and their display names.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    public record Key(int value) {
        public Component getDisplayName() {
            return Component.literal(switch (value) {
                case 340 -> "Left Shift";
                case 341 -> "Left Control";
                case 342 -> "Left Alt";
                default -> String.valueOf((char) value);
            });
        }
    }

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int keyCode) {
            return new Key(keyCode);
        }
    }
}
