/*
 * Serializable holder for two optional image paths, each null when absent.
 */
package com.galvoro.video.ui_model

import kotlinx.serialization.Serializable

@Serializable
data class EvrovikZoomSdkImage(
    val zoomSdkPath: String? = null,
    val evrovikPath: String? = null,
)
