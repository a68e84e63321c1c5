// Stand-in for toolbar-compose (me.onebone:toolbar-compose, not served): the scope of a collapsing toolbar's
// children and the parent data its modifiers leave for the toolbar layout.
package me.onebone.toolbar

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalToolbarApi

fun interface ProgressListener {
    fun onProgressUpdate(value: Float)
}

interface CollapsingToolbarScope {
    fun Modifier.progress(listener: ProgressListener): Modifier

    @ExperimentalToolbarApi
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier

    fun Modifier.parallax(ratio: Float = 0.2f): Modifier

    fun Modifier.pin(): Modifier
}

/** What the modifiers below set on one toolbar child. */
internal class CollapsingToolbarData(
    var progressListener: ProgressListener? = null,
    var parallaxRatio: Float = 1f,
    var pin: Boolean = false,
    var whenCollapsed: Alignment? = null,
    var whenExpanded: Alignment? = null
)

private fun Any?.toolbarData() = this as? CollapsingToolbarData ?: CollapsingToolbarData()

internal class ParallaxModifier(private val ratio: Float) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = parentData.toolbarData().also { it.parallaxRatio = ratio }
}

internal class PinModifier : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = parentData.toolbarData().also { it.pin = true }
}

internal class ProgressUpdateListenerModifier(private val listener: ProgressListener) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = parentData.toolbarData().also { it.progressListener = listener }
}

internal class RoadModifier(private val whenCollapsed: Alignment, private val whenExpanded: Alignment) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = parentData.toolbarData().also {
        it.whenCollapsed = whenCollapsed
        it.whenExpanded = whenExpanded
    }
}
