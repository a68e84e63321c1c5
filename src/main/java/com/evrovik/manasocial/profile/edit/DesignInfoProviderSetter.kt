/*
 * Semantics block that registers the measurer as the design info provider on whichever semantics
 * receiver it is applied to.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

 class DesignInfoProviderSetter(val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            // The measurer is captured when this object is constructed.
            receiver.setDesignInfoProvider(measurer)
        }
    }
