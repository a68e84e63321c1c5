package com.galvoro.evrovik.ui.manapay.model

/** UI layer model */
class UIPaymentInfo(
    val amountText: String?,
    val receiptNo: String?,
    val invoiceNumber: String?,
    val dateText: String?,
    val description: String?,
    val isShowFile: Boolean?,
)
