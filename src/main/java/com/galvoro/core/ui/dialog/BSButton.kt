/*
 * Immutable pair of an action code and a label, which Parceler serializes and rebuilds through its
 * annotated constructor.
 */
package com.galvoro.core.ui.dialog

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class BSButton @ParcelConstructor constructor(
        val action: Int = 0,
        val text: String = "")
