// Stand-in for Cobblemon's blit helper: records the texture drawn through the pose.
package com.cobblemon.mod.common.api.gui

import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.resources.ResourceLocation

fun blitk(matrixStack: PoseStack, texture: ResourceLocation, x: Number, y: Number, height: Number, width: Number,
          vOffset: Number = 0, textureHeight: Number = height) {
    matrixStack.record(texture, x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
}
