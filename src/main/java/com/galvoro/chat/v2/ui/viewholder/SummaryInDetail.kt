/*
 * Holds the ids and doctor name for one ended consultation summary row.
 */
package com.galvoro.chat.v2.ui.viewholder

data class SummaryInDetail(
    val summaryId: Int?,
    val doctorId: Int?,
    val doctorName: String?
)
