/*
 * Data for a header row: its text and an optional tab.
 */
package com.galvoro.evrovik.ui.home.searchv2

data class HeaderObj(val text: String, val type: FindTab? = null)
