/*
 * Places a loading element directly under the title, centred between the parent's edges with no
 * margins. It passes true to visibleOrGone only while the status is LOADING; null or any other
 * status passes false.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.core.mvvm.Status
import kotlin.Unit

class LoadingConstraint(
    private val title: ConstrainedLayoutReference,
    private val loading: State<Status?>
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            visibleOrGone(loading.value == Status.LOADING)
        }
    }
}
