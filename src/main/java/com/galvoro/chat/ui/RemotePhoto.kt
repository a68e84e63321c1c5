/*
 * Parceler bean pairing a Media item with a mutable flag choosing the original over the preview
 * image.
 */
package com.galvoro.chat.ui

import com.evrovik.entities.consult.Media
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class RemotePhoto @ParcelConstructor constructor(val data: Media, var shownOriginalImage: Boolean = false)
