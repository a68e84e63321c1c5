/*
 * Composes one constraint-layout row: an icon at the top start, an optional expand arrow at the
 * end, a quality label left of the arrow, and main and sub text stacked under the icon. A divider
 * sits at the bottom unless the row is both last and collapsed. Before it emits the children, it
 * writes the tracker and resets the scope. After each composition, a side effect snapshots the
 * scope's constraints and either seeds the start and end states or sends the snapshot down the
 * channel.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Visibility
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.values.Gray_EFF2F5
import kotlinx.coroutines.channels.Channel

class ItemShortLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val icon: Int,
    private val expanded: Boolean,
    private val canExpand: Boolean,
    private val qualityText: String,
    private val qualityTextColor: Color,
    private val text: String,
    private val subText: String,
    private val isLast: Boolean
) {
    @Composable
    operator fun invoke() {
        // A measure policy that reads this state, as ConstraintMeasurePolicy does, is invalidated
        // by this write.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content; any value already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before the references are created again, so each composition builds
        // its constraints from scratch.
        scope.reset()
        with(scope) {
            val (iconRef, textRef, subTextRef, qualityRef, expandRef) = scope.createRefs()
            AppImage(
                modifier = Modifier.constrainAs(iconRef, ConstrainToParentTopStart),
                drawableId = icon
            )
            AppImage(
                modifier = Modifier.constrainAs(expandRef) {
                    top.linkTo(iconRef.top)
                    // When the row can expand, the arrow is centred on the icon between its top
                    // and bottom. Otherwise it is gone, so the row shows no expand arrow.
                    if (canExpand) {
                        bottom.linkTo(iconRef.bottom)
                    }
                    end.linkTo(parent.end, margin = 16.dp)
                    visibility = if (canExpand) Visibility.Visible else Visibility.Gone
                },
                drawableId = if (expanded) {
                    R.drawable.ic_arrow_up_gray
                } else {
                    R.drawable.ic_arrow_down_gray
                }
            )
            AppTextNormal12(
                modifier = Modifier.constrainAs(qualityRef) {
                    top.linkTo(iconRef.top)
                    bottom.linkTo(iconRef.bottom)
                    end.linkTo(expandRef.start)
                },
                text = qualityText,
                textColor = qualityTextColor
            )
            AppTextNormal12(
                modifier = Modifier.constrainAs(textRef) {
                    top.linkTo(iconRef.bottom, margin = 8.dp)
                    start.linkTo(iconRef.start)
                    end.linkTo(qualityRef.start)
                },
                text = text,
                textColor = R.color.gray_6A7882
            )
            AppTextBold12(
                modifier = Modifier
                    .constrainAs(subTextRef) {
                        top.linkTo(textRef.bottom, margin = 4.dp)
                        start.linkTo(textRef.start)
                    }
                    .padding(bottom = 12.dp),
                text = subText
            )
            // The divider shows when the row is expanded or is not last, so only a collapsed last
            // row has none. For example, expanded=false and isLast=true give false, and nothing is
            // drawn.
            if (expanded || isLast.not()) {
                HorizontalDivider(
                    modifier = Modifier.constrainAs(createRef()) {
                        bottom.linkTo(parent.bottom)
                        // Expanded rows get a full-width divider; collapsed rows inset it 16 dp
                        // from the start.
                        start.linkTo(parent.start, margin = if (expanded) 0.dp else 16.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    color = Gray_EFF2F5
                )
            }
        }
        // The remember keys rebuild the callback only when scope or channel changes, while
        // SideEffect still runs it after every successful composition.
        SideEffect(
            remember<() -> Unit>(scope, channel) {
                {
                    // Wraps a clone of the scope's container object rather than the live object,
                    // which the next composition resets and fills again.
                    val set = RawConstraintSet(scope.containerObject.clone())
                    // If either state is null, both are seeded with the same set, so start and end
                    // begin equal. Once both are set, every later snapshot goes to the channel
                    // instead.
                    if (start.value == null || end.value == null) {
                        start.value = set
                        end.value = start.value
                    } else {
                        // trySend does not suspend, and its result is ignored, so a set the
                        // channel cannot accept right away is not retried.
                        channel.trySend(set)
                    }
                }
            })
    }
}
