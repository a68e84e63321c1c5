package com.galvoro.core.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] when the last item becomes visible; the returned value tells
 * whether a load is in progress until the item count changes.
 */
class GridEndlessRecyclerViewScrollListener(val gridLayoutManager: GridLayoutManager, val onLoadMore: (() -> Boolean)?)
  : RecyclerView.OnScrollListener() {

  private var loading: Boolean = false // True if we are still waiting for the last set of data to load.
  private var previousItemCount: Int = 0 // The previous item count.

  init {
    reset()
  }

  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
    val ic = gridLayoutManager.itemCount

    if (ic != previousItemCount) {
      // Item count changed, so the previous load is over
      loading = false
    }

    if (!loading) {
      val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
      // With no items, ic-1 is -1 and findLastVisibleItemPosition returns NO_POSITION (-1), so an
      // empty list also triggers a load.
      if (lastVisibleItemPosition >= ic-1) {
        previousItemCount = ic
        // A null callback or a false result leaves loading false, so the next scroll may call
        // again.
        loading = onLoadMore?.invoke()?:false
      }
    }
  }

  // Handy function to reset paras upon refresh list.
  fun reset():Unit {
    loading = false
    // -1 never equals an item count, so the next scroll always clears loading.
    previousItemCount = -1
  }

}
