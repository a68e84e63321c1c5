/*
 * Compares a local background choice with a Zoom Video SDK background item.
 */
@file:JvmName("VirtualBgItemKt")

package com.galvoro.video.ui_model

import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundDataType
import us.zoom.sdk.ZoomVideoSDKVirtualBackgroundItem

fun VirtualBgItem.isSame(other: ZoomVideoSDKVirtualBackgroundItem?) = when (this.type) {
    // A null other gives false for NONE and BLUR.
    VirtualBgType.NONE -> other?.type == ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_None
    VirtualBgType.BLUR -> other?.type == ZoomVideoSDKVirtualBackgroundDataType.ZoomVideoSDKVirtualBackgroundDataType_Blur
    // Path equality only; the SDK item's type is ignored, and a null path with a null other counts
    // as the same.
    VirtualBgType.IMAGE -> this.zoomSdkImagePath == other?.imageFilePath
}
