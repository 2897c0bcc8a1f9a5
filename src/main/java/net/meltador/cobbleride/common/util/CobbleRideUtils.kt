package net.meltador.cobbleride.common.util

import net.minecraft.resources.ResourceLocation

const val MOD_ID = "cobbleride"

/**
 * Resources of this mod live under its own namespace, e.g. "textures/gui/summary/ride-icon.png" becomes
 * cobbleride:textures/gui/summary/ride-icon.png.
 */
fun rideableResource(path: String): ResourceLocation = ResourceLocation.fromNamespaceAndPath(MOD_ID, path)
