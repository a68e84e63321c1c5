/*
 * Attaches the Measurer to the semantics tree as the designInfoProvider, so tools reading
 * semantics can query it for layout design information.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSetter(
        private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) { designInfoProvider = measurer }
    }
}
