// Stand-in for toolbar-compose (me.onebone:toolbar-compose, not served): the collapsing scaffold, its state and
// scroll strategies. The toolbar's height runs between its shortest and tallest child; scrolling the body
// collapses it first and expands it when the body is back at its top.
package me.onebone.toolbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Unlike the library, this stub never scrolls the toolbar out of view. EnterAlwaysCollapsed and
 * ExitUntilCollapsed behave alike here: the toolbar shrinks to its shortest child and grows again
 * only once the body is back at its top. In the library, EnterAlways and EnterAlwaysCollapsed also
 * slide the whole toolbar off screen past its collapsed height.
 */
enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var minHeight by mutableIntStateOf(0)
        private set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        private set
    var height by mutableIntStateOf(initial)
        private set

    /** 0 when collapsed, 1 when expanded. */
    val progress: Float
        get() = if (maxHeight <= minHeight || maxHeight == Int.MAX_VALUE) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun updateBounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }

    /** Moves the height by [value] within the bounds; returns the part used. */
    fun feedScroll(value: Float): Float {
        if (maxHeight == Int.MAX_VALUE) return 0f
        val target = (height + value.roundToInt()).coerceIn(minHeight, maxHeight)
        val used = target - height
        height = target
        return used.toFloat()
    }

    suspend fun expand(duration: Int = 200) = animateTo(maxHeight, duration)

    suspend fun collapse(duration: Int = 200) = animateTo(minHeight, duration)

    private suspend fun animateTo(target: Int, duration: Int) {
        if (maxHeight == Int.MAX_VALUE) {
            height = if (target == minHeight) minHeight else Int.MAX_VALUE
            return
        }
        animate(height.toFloat(), target.toFloat(), animationSpec = tween(duration)) { v, _ -> height = v.roundToInt() }
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarState(initial: Int = Int.MAX_VALUE): CollapsingToolbarState =
    remember { CollapsingToolbarState(initial) }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

interface CollapsingToolbarScaffoldScope {
    fun Modifier.align(alignment: Alignment): Modifier
}

internal object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope {
    override fun Modifier.align(alignment: Alignment): Modifier = this.then(ScaffoldChildAlignmentModifier(alignment))
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy, enabled) {
        // This connection handles only scroll deltas, and a fling reaches it just as deltas. The
        // library's connections also override onPostFling to fling the toolbar's height with the
        // velocity that is left over.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling up collapses the toolbar before the body moves; EnterAlways also expands first.
                val first = available.y < 0 || scrollStrategy == ScrollStrategy.EnterAlways
                return if (enabled && first) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (enabled && available.y > 0) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero
        }
    }
    Layout(
        modifier = modifier.nestedScroll(connection),
        content = {
            CollapsingToolbar(toolbarState, toolbarModifier, toolbar)
            CollapsingToolbarScaffoldScopeInstance.body()
        }
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val bodyHeight = (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        val bodyConstraints = if (constraints.hasBoundedHeight) loose.copy(maxHeight = bodyHeight) else loose
        val bodyPlaceables = measurables.drop(1).map { it.measure(bodyConstraints) }
        val width = (bodyPlaceables.map { it.width } + toolbarPlaceable.width).max()
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else toolbarPlaceable.height + (bodyPlaceables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            toolbarPlaceable.place(0, 0)
            // body children sit below the toolbar, each at its align() (top start by default)
            bodyPlaceables.forEachIndexed { i, placeable ->
                val alignment = (measurables[i + 1].parentData as? ScaffoldParentData)?.alignment ?: Alignment.TopStart
                val at = alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height - toolbarPlaceable.height), layoutDirection)
                placeable.place(at.x, toolbarPlaceable.height + at.y)
            }
        }
    }
}

@Composable
private fun CollapsingToolbar(
    state: CollapsingToolbarState,
    modifier: Modifier,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    Layout(
        modifier = modifier.clipToBounds(),
        content = { CollapsingToolbarScopeInstance.content() }
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        val minH = (placeables.minOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val maxH = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        state.updateBounds(minH, maxH)
        val height = state.height
        val progress = state.progress
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                val data = measurables[i].parentData as? CollapsingToolbarData
                data?.progressListener?.onProgressUpdate(progress)
                val collapsed = data?.whenCollapsed
                val expanded = data?.whenExpanded
                if (collapsed != null && expanded != null) {
                    // road: the child moves between its two alignments as the toolbar collapses
                    val size = IntSize(placeable.width, placeable.height)
                    val from = collapsed.align(size, IntSize(width, height), LayoutDirection.Ltr)
                    val to = expanded.align(size, IntSize(width, height), LayoutDirection.Ltr)
                    placeable.placeRelative(
                        (from.x + (to.x - from.x) * progress).roundToInt(),
                        (from.y + (to.y - from.y) * progress).roundToInt()
                    )
                } else if (data?.pin == true) {
                    placeable.placeRelative(0, 0)
                } else {
                    // parallax: the child moves up by a share of how far the toolbar has collapsed
                    val ratio = data?.parallaxRatio ?: 1f
                    placeable.placeRelative(0, -((maxH - height) * ratio).roundToInt())
                }
            }
        }
    }
}
