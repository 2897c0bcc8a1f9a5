// Stand-in for Minecraft's PoseStack: keeps the scale of each pushed pose and records what is drawn through it,
// as "texture x,y widthxheight" in screen units.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Float> scales = new ArrayDeque<>(List.of(1f));
    public final List<String> drawn = new ArrayList<>();

    public void pushPose() {
        scales.push(scales.peek());
    }

    public void popPose() {
        scales.pop();
    }

    public void scale(float x, float y, float z) {
        scales.push(scales.pop() * x);
    }

    public void record(Object texture, float x, float y, float width, float height) {
        float scale = scales.peek();
        drawn.add(texture + " " + x * scale + "," + y * scale + " " + width * scale + "x" + height * scale);
    }
}
