/*
 * Holds the fee strings for one consultation's message and minute rows, with their row labels kept
 * in SomeInfo.
 */
package com.galvoro.chat.v2.ui.consultfee

data class ChatConsultation(
    val isMainDoctor: Boolean,
    val firstBaseFee: String?,
    val subsequentFee: String?,
    val subsequentMinutesFee: String?,
    val subTotalMsgFee: String?,
    val discountPercentConsult : String?,
    val consultSubsidy : String?,
    val totalAfterSubsidy : String?,
    val someInfo: SomeInfo
)
