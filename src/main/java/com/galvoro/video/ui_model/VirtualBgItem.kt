/*
 * Models one virtual-background option: its type, optional image locations and whether it is
 * selected.
 */
package com.galvoro.video.ui_model

data class VirtualBgItem(
    val type: VirtualBgType,
    val evrovikUrl: String? = null,
    val zoomSdkImagePath: String? = null,
    val isSelected: Boolean = false,
) {
    /**
     * Set from type alone, even when both paths are null.
     */
    val hasImage = type == VirtualBgType.IMAGE

    companion object {
        val Blur = VirtualBgItem(
            type =VirtualBgType.BLUR
        )
        val None = VirtualBgItem(
            type = VirtualBgType.NONE
        )
    }
}
