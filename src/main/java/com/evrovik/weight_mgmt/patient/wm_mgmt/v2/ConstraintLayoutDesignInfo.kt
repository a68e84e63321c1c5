/*
 * Acts as a semantics block that exposes the given Measurer as the layout's design info provider,
 * so anything reading these semantics can query it.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutDesignInfo(
    val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
