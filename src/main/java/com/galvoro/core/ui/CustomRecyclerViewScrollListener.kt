/*
 * Scroll listener for a RecyclerView using a LinearLayoutManager or a subclass such as
 * GridLayoutManager, turning raw scroll callbacks into optional events. When scrolling stops it
 * calls stopScroll and reports the visible item range; on each scroll step it reports forward
 * movement, asks for more items near the end, and asks for previous items at the start. The layout
 * manager is fetched through getLayoutManager on every access of lm.
 */
package com.galvoro.core.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewScrollListener(
        private val getLayoutManager: () -> RecyclerView.LayoutManager,
        private val onLoadMore: (() -> Unit)? = null,
        private val onLoadPrevious: (() -> Unit)? = null,
        private val onScrollDown: (() -> Unit)? = null,
        private val stopScroll: (() -> Unit)? = null,
        private val idleVisibleItem: ((
                firstVisible: Int, lastVisible: Int,
                firstCompleteVisible: Int, lastCompleteVisible: Int
        ) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5

    /**
     * GridLayoutManager extends LinearLayoutManager so it passes the cast; any other layout
     * manager throws IllegalArgumentException in the first callback that touches lm.
     */
    private val lm
        get() = getLayoutManager() as? LinearLayoutManager
                ?: throw IllegalArgumentException("We only support LinearLayoutManager and GridLayoutManager")

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            stopScroll?.invoke()
            val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
            val firstCompletelyVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition()
            // The completely visible positions are passed even when they are
            // RecyclerView.NO_POSITION, which happens when no item fits fully on screen.
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION
                    && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                idleVisibleItem?.invoke(
                        firstVisibleItemPosition, lastVisibleItemPosition,
                        firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition)
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val orientation = lm.orientation

        if ((orientation == LinearLayoutManager.VERTICAL && dy > 0) || (orientation == LinearLayoutManager.HORIZONTAL && dx > 0)) {
            onScrollDown?.invoke()
        }

        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        val visibleItemCount = view.childCount

        // With itemCount 20, 6 children and first visible 9, 20 - 6 = 14 <= 9 + 5, so onLoadMore
        // fires; it fires again on every later forward scroll step while this still holds.
        fun checkForLoadMore() {
            if (((lm.itemCount - visibleItemCount) <= (firstVisibleItemPosition + visibleThreshold)) &&
                    ((orientation == LinearLayoutManager.VERTICAL && dy > 0) || (orientation == LinearLayoutManager.HORIZONTAL && dx > 0))) {
                onLoadMore?.invoke()
            }
        }

        // Fires only while the first visible item is position 0 and the scroll moves backward
        // along the orientation.
        fun checkForLoadPreview() {
            if ((orientation == LinearLayoutManager.VERTICAL && firstVisibleItemPosition == 0 && dy < 0) ||
                    (orientation == LinearLayoutManager.HORIZONTAL && firstVisibleItemPosition == 0 && dx < 0)) {
                onLoadPrevious?.invoke()
            }
        }
        checkForLoadMore()
        checkForLoadPreview()
    }
}
