/*
 * Describes a dialog with string resource ids for its buttons, button text colours that default to
 * black, and an optional message, title and text size, stored as a Parceler bean.
 */
package com.galvoro.core.ui.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class BuilderV2 @ParcelConstructor constructor(
    @StringRes
    val positiveText: Int? = null,
    @ColorInt
    val positiveTextColor: Int = Color.BLACK,
    @StringRes
    val negativeText: Int? = null,
    @ColorInt
    val negativeTextColor: Int = Color.BLACK,
    val message: String? = null,
    val cancelable: Boolean = false,
    val title: String? = null,
    val msgTextSize: Float? = null
) {

}

/**
 * Lets callers fill a Bundle with receiver syntax, as createInstance and notifyAction do.
 */
typealias BundleClojure = Bundle.() -> Unit
