/*
 * Semantics block that registers the held measurer as the design-info provider of whichever node
 * it is applied to.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The same measurer instance is reused on every invocation.
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
