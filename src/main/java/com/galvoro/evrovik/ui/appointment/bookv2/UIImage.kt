/*
 * Holds an image URL and whether its loading overlay shows.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

data class UIImage(
    val loading: Boolean,
    val imgUrl: String?
)
