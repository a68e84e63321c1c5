/*
 * Semantics block that publishes the layout's Measurer as its design-info provider, so tools
 * reading semantics can query layout information from it.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class TransHistoryDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
