/*
 * Holds a labelled list item; the empty constructor yields nulls, false and id 0.
 */
package com.galvoro.evrovik.ui.others

import android.net.Uri

data class DataListable(
    val label: String?,
    val image: Uri?,
    var isShowCheckMark: Boolean,
    val objectId: Int
) {
    constructor(): this(null,null,false,0)
}
