package net.meltador.cobbleride.common.client

import com.cobblemon.mod.common.api.gui.blitk
import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.components.Renderable
import net.minecraft.resources.ResourceLocation

private const val BLIP_SIZE = 4
private const val BLIP_FRAMES = 8

/**
 * Draws a texture under a pose scaled by [scale]; x and y come already divided by it, so the texture lands at
 * (x * scale, y * scale) on screen, at (width * scale) by (height * scale).
 */
fun blitRideIcon(poseStack: PoseStack, texture: ResourceLocation, x: Float, y: Float, width: Int, height: Int, scale: Float) {
    poseStack.pushPose()
    poseStack.scale(scale, scale, 1f)
    blitk(matrixStack = poseStack, texture = texture, x = x, y = y, height = height, width = width)
    poseStack.popPose()
}

/**
 * A 4 by 4 blip at (x, y). Its texture is a strip of frames, one below the other, shown in turn with the game
 * time.
 */
fun blipButton(texture: ResourceLocation, x: Float, y: Float) = Renderable { context, _, _, _ ->
    val frame = (Minecraft.getInstance().level?.gameTime ?: 0L) % BLIP_FRAMES
    blitk(context.pose(), texture, x, y, BLIP_SIZE, BLIP_SIZE,
        vOffset = frame * BLIP_SIZE, textureHeight = BLIP_SIZE * BLIP_FRAMES)
}

/**
 * True when the mouse lies inside the size by size square whose top left corner is (x, y).
 */
fun isHovered(mouseX: Int, mouseY: Int, x: Float, y: Float, size: Int) =
    mouseX >= x && mouseX < x + size && mouseY >= y && mouseY < y + size
