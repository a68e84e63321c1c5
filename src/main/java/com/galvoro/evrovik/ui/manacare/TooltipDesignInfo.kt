/*
 * Semantics block that exposes the Measurer as the design info provider, so tooling can query
 * layout information.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class TooltipDesignInfo(val measurer: Measurer): SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
