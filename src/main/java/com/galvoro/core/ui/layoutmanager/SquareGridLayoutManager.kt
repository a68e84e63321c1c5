/*
 * Grid layout manager that sizes children when it creates their layout params, instead of during
 * measuring. Each params object it creates or converts gets a size along the scroll axis. That
 * size is the manager's current size on that axis, minus padding and the spacing from
 * setSpaceDecoration, divided by spanCount. The spacing must be set before the params are created,
 * and params that already exist keep their old size.
 */
package com.galvoro.core.ui.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SquareGridLayoutManager : GridLayoutManager {

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    /**
     * Pixels taken once from the available space on each axis; it stays 0 until setSpaceDecoration
     * is called.
     */
    private var spaceDecoration: Int = 0

    fun setSpaceDecoration(@Px space: Int) {
        spaceDecoration = space
    }

    /**
     * Params of any other type fail this check, so RecyclerView converts them through
     * generateLayoutParams(lp), and the conversion also applies spanLayoutSize.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean = lp is LayoutParams

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().spanLayoutSize()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).spanLayoutSize()
    }

    @Px
    fun getHorizontalSpace(): Int {
        // Width 1080, padding 16 on each side and spacing 8 give 1040.
        return width - paddingRight - paddingLeft - spaceDecoration
    }

    @Px
    fun getVerticalSpace(): Int {
        return height - paddingBottom - paddingTop - spaceDecoration
    }

    /**
     * The integer division truncates before the rounding, so 1040 / 3 gives 346. Only width
     * (HORIZONTAL) or height (VERTICAL) is changed; the other dimension stays as the superclass
     * set it.
     */
    fun RecyclerView.LayoutParams.spanLayoutSize(): RecyclerView.LayoutParams {
        if (orientation == GridLayoutManager.HORIZONTAL) {
            width = (getHorizontalSpace() / spanCount).toDouble().roundToInt()
        } else if (orientation == GridLayoutManager.VERTICAL) {
            height = (getVerticalSpace() / spanCount).toDouble().roundToInt()
        }
        return this
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).spanLayoutSize()
    }
}
