package com.galvoro.evrovik.ui.searchglobal

import android.content.Context
import androidx.annotation.StringRes

/**
 * A sort type without an entry in stringDisplayMap displays as "".
 */
fun SortProductSearch.getDisplayText(context: Context): String {
    @StringRes
    val textId = SortProductSearch.stringDisplayMap[this]
    if (textId != null) {
        return context.getString(textId)
    }
    return ""
}
