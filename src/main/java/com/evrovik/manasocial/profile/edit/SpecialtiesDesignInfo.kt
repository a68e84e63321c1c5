/*
 * Used as a semantics block: invoking it on a SemanticsPropertyReceiver sets that node's
 * designInfoProvider to the given Measurer, exposing the measurer's layout information through
 * semantics.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SpecialtiesDesignInfo(
    val measurer: Measurer,
        ) : kotlin.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
