package com.galvoro.evrovik.ui.manapay.model

/** UI layer model */
class UITransferInfo(
    val amountText: String?,
    val dateText: String?,
    val recipient: String?,
    val message: String?,
)
