package com.galvoro.evrovik.ui.manapay.model

/** UI layer model */
class UIReceiveInfo(
    val amountText: String?,
    val dateText: String?,
    val sender: String?,
    val message: String?,
)
