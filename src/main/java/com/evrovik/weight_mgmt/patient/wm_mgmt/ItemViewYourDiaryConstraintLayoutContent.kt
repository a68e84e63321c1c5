/*
 * Composes the row's title and icon inside a ConstraintLayoutScope, then schedules a side effect
 * that publishes the resulting constraints. Each pass marks the content tracker, claims the
 * composition source if it is still Unknown, resets the scope, creates references and attaches
 * their constraint blocks. After a successful composition, the side effect snapshots the scope's
 * constraints into either the start and end states or the channel.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16
import kotlinx.coroutines.channels.Channel

// Content of the "view your diary" row: a single-line title placed next to the diary icon.
class ItemViewYourDiaryConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before references are created, so references and constraints from an
        // earlier pass do not pile up.
        scope.reset()
        with(scope) {
            val (text, image) = createRefs()
            // This is keyed on the image reference, so the title's constraint block is rebuilt
            // only when that reference changes.
            val textConstraints = remember(image) { ItemViewYourDiaryConstrainAsImage(image) }
            AppTextBold16(
                Modifier.constrainAs(text, textConstraints),
                stringResource(R.string.view_your_diary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            val imageConstraints = remember { ItemViewYourDiaryConstrainAsText.INSTANCE }
            AppImage(Modifier.constrainAs(image, imageConstraints).size(48.dp), R.drawable.ic_diary_48)
        }
        val sideEffect = remember(scope, channel) {
            ItemViewYourDiaryConstraintLayoutSideEffect(scope, start, end, channel)
        }
        SideEffect(sideEffect)
    }
}
