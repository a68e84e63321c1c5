/*
 * Defines a closed set of layout variants, each holding whether it scrolls plus an integer width
 * and height; every subclass overrides those three properties and forwards them to the base
 * constructor.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

sealed class LayoutType(
    open val scrollable: Boolean,
    open val width: Int,
    open val height: Int
) {
    /**
     * Both grid variants also take a span size and span count, with no defaults.
     */
    data class GridHorizontalLayout(val spanSize: Int, val spanCount: Int, override val scrollable: Boolean, override val width: Int, override val height: Int) : LayoutType(scrollable, width, height)
    data class GridVerticalLayout(val spanSize: Int, val spanCount: Int, override val scrollable: Boolean, override val width: Int, override val height: Int ) : LayoutType(scrollable, width, height)
    /**
     * When arguments are omitted, this gives a non-scrollable layout of width 1 and height 1.
     */
    data class HorizontalLayout(override val scrollable: Boolean = false, override val width: Int = 1, override val height: Int = 1) : LayoutType(scrollable, width, height)
    data class PagerHorizontalLayout(override val scrollable: Boolean, override val width: Int, override val height: Int ) : LayoutType(scrollable, width, height)
    data class VerticalLayout(override val scrollable: Boolean = false, override val width: Int = 1, override val height: Int = 1) : LayoutType(scrollable, width, height)
}
