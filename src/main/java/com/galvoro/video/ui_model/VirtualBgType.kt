package com.galvoro.video.ui_model

/**
 * The kinds of virtual background offered: none, a blur, or an image from the backend.
 */
enum class VirtualBgType {
    NONE,
    BLUR,
    IMAGE,
}
