package com.galvoro.evrovik.ui.home.globalsearchv2.viewobj

/**
 * Equality uses both fields, so the same text with a different fullText counts as different.
 */
data class SuggestWordObjGS(
    val text: String, // Phần gợi ý hiển thị
    val fullText: String  // Giá trị dùng để search
)
