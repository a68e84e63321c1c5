/*
 * Holds one rating option's icon, des value and selected flag.
 */
package com.galvoro.chat.v2.ui.review

data class RateApp(
    var icon: Int,
    var des: Int,
    var selected: Boolean
)
