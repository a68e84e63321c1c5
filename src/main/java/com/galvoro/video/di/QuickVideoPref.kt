/*
 * Storage contract for two lists: background strings and zoom SDK image entries, each saved and
 * read back whole.
 */
package com.galvoro.video.di

import com.galvoro.video.ui_model.EvrovikZoomSdkImage

interface QuickVideoPref {
    fun saveEvrovikVirtualBg(list: List<String>)
    fun getEvrovikVirtualBg(): List<String>

    fun saveEvrovikZoomSdkImage(list: List<EvrovikZoomSdkImage>)
    fun getEvrovikZoomSdkPath(): List<EvrovikZoomSdkImage>
}
