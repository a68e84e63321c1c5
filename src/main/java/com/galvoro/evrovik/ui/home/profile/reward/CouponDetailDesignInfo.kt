/*
 * A semantics lambda that sets the given measurer as the node's designInfoProvider, so design
 * tooling can read constraint details from it.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class CouponDetailDesignInfo(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
