/*
 * Bundles five non-null text fields, such as video minutes, together.
 */
package com.galvoro.chat.v2.ui.consultfee

data class SomeInfo(
    val firstBaseText: String,
    val eachText: String,
    val subCountText: String,
    val subTotalTitle: String,
    val videoMinutesText: String
)
