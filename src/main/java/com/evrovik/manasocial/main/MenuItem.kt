/*
 * Menu entry: a key plus icon, title and empty resource ids.
 */
package com.evrovik.manasocial.main

data class MenuItem(
    val key: String,
    val iconRes: Int,
    val titleRes: Int,
    val emptyRes: Int
)
