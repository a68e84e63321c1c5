/*
 * Gives linear list items start/end spacing that can change with the adapter view types of an item
 * and of its neighbours. Each item gets a ViewTypeDetection built from the previous, own and next
 * types, with TOP_NULL_TYPE and LAST_NULL_TYPE standing in at the list ends. The first pairMap key
 * that matches through asChildOfParent supplies overrides. A non-null start or end replaces the
 * default, and a null keeps it. Items matching no key get the plain first/between/last spacing.
 */
package com.galvoro.core.ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ViewTypeItemDecoration(
  private val startSpacePx: Int,
  private val betweenSpacePx: Int,
  private val endSpacePx: Int,
  // map key register the most match [ViewTypeDetection], operator [getItemOffsets] will using the first match [ViewTypeDetection.asChildOfParent]
  private val pairMap: Map<ViewTypeDetection, SpaceDecorationInfo>,
) : RecyclerView.ItemDecoration() {

  /**
   * Maps start and end onto left/right for horizontal lists, or onto top/bottom for vertical ones.
   */
  private fun drawDecoration(
    orientation: Int,
    outRect: Rect,
    startSpace: Int,
    endSpace: Int,
  ) {
    if (orientation == RecyclerView.HORIZONTAL) {
      outRect.set(startSpace, 0, endSpace, 0)
    } else {
      outRect.set(0, startSpace, 0, endSpace)
    }
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val viewAdapterPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
    if (viewAdapterPosition == RecyclerView.NO_POSITION) return

    // The adapter must be set; the !! throws otherwise.
    val adapter = parent.adapter!!
    val layoutManager = parent.layoutManager as LinearLayoutManager
    val lastIndex = layoutManager.itemCount - 1
    val orientation = layoutManager.orientation
    val thisItemType = adapter.getItemViewType(viewAdapterPosition)
    // Using the sentinel types lets a key target the first or last item by requiring TOP_NULL_TYPE
    // or LAST_NULL_TYPE.
    val prevItemType = if (viewAdapterPosition == 0) TOP_NULL_TYPE
    else adapter.getItemViewType(viewAdapterPosition - 1)
    val nextItemType =
      if (viewAdapterPosition == lastIndex) LAST_NULL_TYPE else adapter.getItemViewType(viewAdapterPosition + 1)
    val thisDetection = ViewTypeDetection(prevItemType, thisItemType, nextItemType)
    // The map's iteration order decides which matching key wins (insertion order for maps built
    // with mapOf), so list more specific keys first.
    pairMap.keys.forEach { qualifierDetection ->
      if (thisDetection.asChildOfParent(qualifierDetection)) {
        val qualifierValues = pairMap.getValue(qualifierDetection)
        // Example: key (ANY_TYPE, 2, 3) with start 24 and end null, on an item of type 2 followed
        // by type 3 at position 4 of 10, gives start 24 and end 0.
        val startSpace = qualifierValues.startSpace ?: if (viewAdapterPosition == 0) startSpacePx else betweenSpacePx
        val endSpace = qualifierValues.endSpace ?: if (viewAdapterPosition == lastIndex) endSpacePx else 0
        drawDecoration(orientation, outRect, startSpace, endSpace)
        return
      }
    }

    // Same defaults as StartEndDecoration when no key matches.
    drawDecoration(
      orientation,
      outRect,
      if (viewAdapterPosition == 0) startSpacePx else betweenSpacePx,
      if (viewAdapterPosition == lastIndex) endSpacePx else 0
    )
  }
}
