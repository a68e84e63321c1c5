/*
 * Holds one sort option: its type, display label and mutable selected flag.
 */
package com.galvoro.evrovik.ui.searchglobal

data class SortTypeProduct(
    val type: SortProductSearch,
    val typeName: String,
    var selected: Boolean
)
