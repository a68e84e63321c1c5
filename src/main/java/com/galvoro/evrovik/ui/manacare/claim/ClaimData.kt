/*
 * Immutable value holding one claim's display fields, with status colours and monetary amounts
 * kept pre-formatted for the UI.
 */
package com.galvoro.evrovik.ui.manacare.claim

import androidx.compose.ui.graphics.Color

/**
 * Amounts are Strings, so callers must parse them before arithmetic; status colour is a raw Int,
 * the background a Compose Color.
 */
data class ClaimData(val id: String,
                     val claimNo: String,
                     val timeClaim: String,
                     val claimStatus: String,
                     val claimStatusColor: Int,
                     val backgroundStatusColor: Color,
                     val billNo: String,
                     val billValue: String,
                     val approvedAmount: String)
