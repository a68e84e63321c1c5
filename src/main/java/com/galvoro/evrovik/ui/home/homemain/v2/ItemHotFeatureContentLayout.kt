/*
 * Composes one row: a 52dp image at the start, a title over a subtitle, and an arrow icon at the
 * end. Each run resets the shared ConstraintLayoutScope, creates four references and attaches each
 * child through a constraint object from this package. The first pass also marks the composition
 * source as content. After composition, a SideEffect snapshots the scope's constraints. The first
 * snapshot fills both the start and end states; each later one goes through the channel.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel

class ItemHotFeatureContentLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val itemInlined: ItemTabHomeData
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Trigger recompositions in the Layout block
        contentTracker.value = Unit

        // Only an Unknown source is changed, so a source set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs so every composition builds its references and chain from a
        // fresh scope.
        scope.reset()
        val createRefs = scope.createRefs()
        val image = createRefs.component1()
        val title = createRefs.component2()
        val subTitle = createRefs.component3()
        val icon = createRefs.component4()
        // The spread chain shares the vertical space between title and subtitle, using the title's
        // bottom-to-subtitle and the subtitle's top-to-title links.
        scope.createVerticalChain(title, subTitle, chainStyle = ChainStyle.Spread)
        // The size is fixed at 52dp, and ContentScale.Inside shrinks a larger image to fit but
        // never enlarges a smaller one.
        AppImageWithLoading(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = image,
                constrainBlock = ItemImageConstraint
            ).size(52.dp),
            path = itemInlined.image,
            contentScale = ContentScale.Inside
        )
        AppText(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = title,
                constrainBlock = ItemTitleConstraint(
                    image = image,
                    icon = icon,
                    subTitle = subTitle
                )
            ),
            content = itemInlined.nameDisplay(LocalContext.current),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        AppText(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = subTitle,
                constrainBlock = ItemSubTitleConstraint(title = title)
            ),
            content = itemInlined.subNameDisplay(LocalContext.current),
            colorRes = R.color.gray_6A7882,
            fontSize = 13.sp
        )
        // The title's end links to this icon's start, so the icon fixes the text's end boundary.
        AppImage(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = icon,
                constrainBlock = ItemArrowConstraint
            ),
            drawableResId = R.drawable.ic_arrow_right_gray_12
        )
        SideEffect {
            // Cloning the container takes a snapshot that later changes to the scope do not alter.
            val rawSet = RawConstraintSet(scope.containerObject.clone())
            // Once both states hold a set, new snapshots go to the channel; trySend does not
            // suspend, which fits a non-suspending SideEffect.
            if (start.value != null && end.value != null) {
                channel.trySend(rawSet)
            } else {
                // On the first snapshot, start and end point to the same set.
                start.value = rawSet
                end.value = start.value
            }
        }
    }
}
