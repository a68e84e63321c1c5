package com.galvoro.evrovik.ui.manapay.model

/** UI layer model */
class UITopUpInfo(
    val amountText: String?,
    val receiptNo: String?,
    val dateText: String?,
    val isShowFile: Boolean?,
)
