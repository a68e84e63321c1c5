/*
 * Puts the Measurer into semantics as the designInfoProvider, so design information can be reached
 * through the semantics tree.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSemantics(val measurer: Measurer) {
    operator fun invoke(
        it: SemanticsPropertyReceiver
    ) {
        it.designInfoProvider = measurer
    }
}
