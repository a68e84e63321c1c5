/*
 * Displays a bill number as plain text through DefaultText, with no formatting applied.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.runtime.Composable
import com.galvoro.compose.common.DefaultText

class SummaryInfoBillNoContent(private val billNo: String) {
    @Composable
    operator fun invoke(){
        DefaultText(billNo)()
    }
}
