/*
 * Implements the collapsing toolbar scope as one shared object. Each modifier extension appends a
 * single modifier built from its arguments to the end of the receiver chain, so earlier modifiers
 * keep their place.
 */
package me.onebone.toolbar

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalToolbarApi::class)
internal object CollapsingToolbarScopeInstance: CollapsingToolbarScope {
    override fun Modifier.parallax(ratio: Float): Modifier {
        return this.then(ParallaxModifier(ratio))
    }

    override fun Modifier.pin(): Modifier {
        return this.then(PinModifier())
    }

    override fun Modifier.progress(listener: ProgressListener): Modifier {
        return this.then(ProgressUpdateListenerModifier(listener))
    }

    /**
     * The two alignments are passed to RoadModifier in the same order: collapsed first, then
     * expanded.
     */
    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier {
        return this.then(RoadModifier(whenCollapsed, whenExpanded))
    }
}
