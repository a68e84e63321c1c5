package com.galvoro.evrovik.ui.home.homemain.v2

/**
 * The AI chat widget of the home search bar, as the layout config document holds it: whether it
 * shows and the hints typed into the search field. Defaults let a document with missing fields
 * be read.
 */
data class ChatWidgetConfig(
    val enable: Boolean? = null,
    val searchHint: List<String>? = null
)
