/*
 * One list row: its view type, its data and an optional id.
 */
package com.galvoro.compose.lazy

data class RowItem<T>(val viewType: Int, val data: T, val id: String? = null)
