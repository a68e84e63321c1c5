package com.galvoro.evrovik.ui.others;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Load-more for a list that does not scroll itself but sits in a NestedScrollView: a page is asked
 * for when the parent is scrolled to within visibleThreshold pixels of its bottom.
 */
public abstract class EndlessParentScrollListener implements NestedScrollView.OnScrollChangeListener {
    public int visibleThreshold = 200;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = false;

    public LinearLayoutManager mLinearLayoutManager;

    public EndlessParentScrollListener(LinearLayoutManager layoutManager) {
        mLinearLayoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // A shrunk list was reloaded from the start.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
        }
        // A grown list means the last page arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        View child = v.getChildAt(v.getChildCount() - 1);
        if (child == null || loading) return;
        if (child.getBottom() - (v.getHeight() + scrollY) <= visibleThreshold) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }
}
