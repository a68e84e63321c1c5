/*
 * Lays out one specialty row as ConstraintLayout content: a checkbox image pinned to the end, and
 * the item's text filling the space to its left. Clicking the image calls onClick. On each
 * composition it writes contentTracker, marks the composition source as Content if it is still
 * Unknown, and rebuilds its constraint references from a reset scope. It then registers a side
 * effect from sideEffectFor, passing the shared start/end state and the channel.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import kotlinx.coroutines.channels.Channel

class SpecialtyItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val onClick: () -> Unit,
    private val item: TextCheckBox,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before any refs are created, so each composition builds its
        // constraints from fresh references instead of adding to the previous ones.
        scope.reset()
        val (container) = scope.createRefs()
        val text = scope.createRef()
        with(scope) {
            AppImage(
                modifier = Modifier
                    .constrainAs(container) {
                        // Inside constrainAs, start and end resolve to the ConstrainScope anchors,
                        // not to the class's start/end state fields.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.wrapContent
                    }
                    .clickable(onClick = onClick),
                drawableId = if (item.isChecked) {
                    R.drawable.ic_social_checked_square
                } else {
                    R.drawable.ic_social_checkbox_square
                },
            )
            AppText(
                modifier = Modifier.constrainAs(text) {
                    // With fillToConstraints, the text spans from the parent start to 8dp before
                    // the image, so long text stays clear of the checkbox.
                    end.linkTo(container.start, margin = 8.dp)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                fontStyle = TextStyles.Text17,
                text = item.text,
            )
        }
        // Because remember is keyed only on scope and channel, the side effect is rebuilt only
        // when one of those two changes; new start or end objects alone do not rebuild it.
        SideEffect(remember(scope, channel) { sideEffectFor(scope, start, end, channel) })
    }
}
