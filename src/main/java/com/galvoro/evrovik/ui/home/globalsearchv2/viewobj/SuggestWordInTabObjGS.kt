package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab

/**
 * A suggestion tied to one tab; equal only when text and tab match.
 */
data class SuggestWordInTabObjGS(
    val text: String, // Phần gợi ý hiển thị
    val tab: GlobalSearchTab
)
