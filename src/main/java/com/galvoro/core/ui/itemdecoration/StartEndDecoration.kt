/*
 * Sets spacing for items in a list laid out by a LinearLayoutManager. Each item gets a leading
 * offset, startSpacePx for adapter position 0 and betweenSpacePx for the rest. Only the last item
 * also gets a trailing offset, endSpacePx. Orientation decides whether these go on left/right or
 * top/bottom. The factories turn dimension resource ids into pixels and treat an id of 0 as no
 * space.
 */
package com.galvoro.core.ui.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 设置间隔
 *
 * 线性列表的首尾间隔处理
 */
class StartEndDecoration(
  private val startSpacePx: Int,
  private val betweenSpacePx: Int,
  private val endSpacePx: Int,
) : RecyclerView.ItemDecoration() {

  /**
   * With two arguments, the end spacing reuses the start value.
   */
  constructor(startSpacePx: Int, betweenSpacePx: Int): this(startSpacePx, betweenSpacePx, startSpacePx)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Items that have no adapter position keep whatever offsets they already have.
    val viewAdapterPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
    if (viewAdapterPosition == RecyclerView.NO_POSITION) return
    // Any other layout manager type makes this cast throw a ClassCastException.
    val layoutManager = parent.layoutManager as LinearLayoutManager
    val orientation = layoutManager.orientation
    val lastIndex = layoutManager.itemCount - 1
    // Example with 5 items, start 16, between 8, end 16: position 0 gets 16 and 0, position 2 gets
    // 8 and 0, and position 4 gets 8 and 16. A single item gets 16 and 16.
    val startSpace = if (viewAdapterPosition == 0)  startSpacePx else betweenSpacePx
    val endSpace = if (viewAdapterPosition == lastIndex) endSpacePx else 0
    if (orientation == RecyclerView.HORIZONTAL) {
      outRect.set(startSpace, 0, endSpace, 0)
    } else {
      outRect.set(0, startSpace, 0, endSpace)
    }
  }

  companion object {
    fun newInstance(
      @DimenRes startEndDimenRes: Int,
      @DimenRes betweenDimenRes: Int,
      context: Context
    ): StartEndDecoration {
      // A resource id of 0 gives 0 px without any resource lookup; one dimension supplies both the
      // first and the last offset.
      val startEndSpacePx: Int = if (startEndDimenRes == 0) 0
      else context.resources.getDimensionPixelSize(startEndDimenRes)
      val betweenSpacePx = if (betweenDimenRes == 0) 0
      else context.resources.getDimensionPixelSize(betweenDimenRes)
      return StartEndDecoration(startEndSpacePx, betweenSpacePx, startEndSpacePx)
    }

    /**
     * This variant resolves separate start, between and end dimensions, each with the same zero-id
     * rule.
     */
    fun newInstance(
      @DimenRes startDimenRes: Int,
      @DimenRes betweenDimenRes: Int,
      @DimenRes endDimenRes: Int,
      context: Context
    ): StartEndDecoration{
      val startSpacePx: Int = if (startDimenRes == 0) { 0 }
      else { context.resources.getDimensionPixelSize(startDimenRes) }

      val betweenSpacePx: Int = if (betweenDimenRes == 0) { 0 }
      else { context.resources.getDimensionPixelSize(betweenDimenRes) }

      val endSpacePx: Int = if (endDimenRes == 0) { 0 }
      else { context.resources.getDimensionPixelSize(endDimenRes) }

      return StartEndDecoration(startSpacePx, betweenSpacePx,endSpacePx)
    }
  }
}
