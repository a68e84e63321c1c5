/*
 * Row model for one claimable document: selection flag, display value, optional info.
 */
package com.galvoro.chat.v2.ui.claim_doc

import com.evrovik.entities.consult.claim_doc.ClaimableDocInfo

data class DataClaimAbleDoc(
    val isSelected: Boolean,
    val textValue: String,
    val claimableInfo: ClaimableDocInfo?
)
