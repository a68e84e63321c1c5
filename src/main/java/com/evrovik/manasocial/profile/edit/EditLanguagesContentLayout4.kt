/*
 * Semantics block that registers the measurer as the design-info provider on the receiver,
 * exposing its constraint information through the node's semantics properties.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class EditLanguagesContentLayout4(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(
            measurer,
        )
    }
}
