/*
 * Pairs a row's product text with the query it matched.
 */
package com.galvoro.evrovik.ui.searchglobal

data class SearchProduct(
    val productsName: String?,
    val query: String?,
)
