package com.galvoro.evrovik.ui.searchglobal

import android.content.Context
import androidx.annotation.StringRes
import com.galvoro.evrovik.R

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

/**
 * Sort orders for product search: value is the marketplace search's sort parameter, valueGS the
 * field and direction global search sorts by (none for relevance, the search's own order).
 */
enum class SortProductSearch(val value: String, val valueGS: Pair<String, String>?) {
    RELEVANCE("relevance", null),
    NEWEST("newest", "created_at" to "desc"),
    LOWEST_FIRST("lowest_first", "price" to "asc"),
    HIGHEST_FIRST("highest_first", "price" to "desc");

    companion object {
        val stringDisplayMap = mapOf(
            RELEVANCE to R.string.sort_relevance,
            NEWEST to R.string.sort_newest,
            LOWEST_FIRST to R.string.sort_lowest_first,
            HIGHEST_FIRST to R.string.sort_highest_first,
        )

        fun fromValue(value: String?): SortProductSearch? = entries.firstOrNull { it.value == value }
    }
}
