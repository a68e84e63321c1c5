/*
 * Composes a section header inside a constraint layout: a bold title placed by
 * SectionHeaderTitleConstraints and a quality badge placed by SectionHeaderQualityConstraints.
 * Before it emits them, it writes contentTracker and resets the scope. After each composition, a
 * side effect clones the scope's constraints and either seeds the start and end states or sends
 * the clone down the channel.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextBold14
import kotlinx.coroutines.channels.Channel

class SectionHeaderLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val sectionText: String,
    private val qualityBg: Color,
    private val qualityText: String,
    private val qualityTextColor: Color
) {
    @Composable
    operator fun invoke() {
        // Writing this state invalidates any measure pass that reads it, which ties a remeasure to
        // each recomposition of the content.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        with(scope) {
            // Each ref is created inline and not kept, since nothing else is constrained against
            // the title or the badge.
            AppTextBold14(
                modifier = Modifier.constrainAs(
                    scope.createRef(),
                    SectionHeaderTitleConstraints
                ), text = sectionText
            )
            // Modifier order matters here: the rounded 6 dp background comes before the 8 by 2 dp
            // padding, so the colour fills the padded area around the text.
            AppTextBold12(
                modifier = Modifier
                    .constrainAs(
                        scope.createRef(),
                        SectionHeaderQualityConstraints
                    )
                    .background(qualityBg, shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                text = qualityText,
                textColor = qualityTextColor
            )
        }
        SideEffect(
            remember<() -> Unit>(scope, channel) {
                {
                    val set = RawConstraintSet(scope.containerObject.clone())
                    // If either state is null, this is the first snapshot and both states get the
                    // same set. After that, each new set is sent with trySend, which does not wait
                    // for room in the channel.
                    if (start.value == null || end.value == null) {
                        start.value = set
                        end.value = start.value
                    } else {
                        channel.trySend(set)
                    }
                }
            })
    }
}
