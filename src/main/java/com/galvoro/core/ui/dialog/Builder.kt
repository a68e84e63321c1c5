/*
 * Holds a dialog's settings as an immutable Parceler bean so they can go into a Bundle; every
 * field has a default, and cancelable defaults to false.
 */
package com.galvoro.core.ui.dialog

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Builder @ParcelConstructor constructor(
        val requestCode: Int = 0,
        val positiveText: String? = null,
        val negativeText: String? = null,
        val message: String? = null,
        val title: String? = null,
        val cancelable: Boolean = false
)
