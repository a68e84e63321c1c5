package com.galvoro.evrovik.ui.manapay.model

/** UI layer model */
class UIRefundInfo(
    val amountText: String?,
    val creditNoteNo: String?,
    val refReceiptNo: String?,
    val dateText: String?,
    val description: String?,
    val isShowFile: Boolean,
)
