/*
 * RecyclerView decoration that adds gaps around each item, with all margins derived from a single
 * space value and the chosen orientation.
 */
package com.galvoro.evrovik.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A value of 0 adds only a right gap of the full space; 1, the default, splits space into top,
     * bottom and side margins; any other value adds nothing.
     */
    public int orientation;
    public int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
        this.orientation = 1;
    }

    public SpacesItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == 0) {
            outRect.right = this.space;
        }
        if (this.orientation == 1) {
            // These use integer division: with space 16, top is 2, bottom 12, and left and right 4
            // each.
            outRect.top = this.space / 8;
            outRect.bottom = (this.space * 3) / 4;
            outRect.left = this.space / 4;
            outRect.right = this.space / 4;
        }
    }
}
