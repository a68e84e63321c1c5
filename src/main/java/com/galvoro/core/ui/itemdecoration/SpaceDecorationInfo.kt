/*
 * Pixel overrides for start and end offsets; null keeps default.
 */
package com.galvoro.core.ui.itemdecoration

data class SpaceDecorationInfo(val startSpace: Int?, val endSpace: Int?)
