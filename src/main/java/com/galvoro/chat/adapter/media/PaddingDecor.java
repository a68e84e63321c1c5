/*
 * Pads every RecyclerView item by a dp amount that is converted to pixels once, at construction.
 */
package com.galvoro.chat.adapter.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.velvezo.ViewUtil;

public class PaddingDecor extends RecyclerView.ItemDecoration {

	public int paddingPixel;

	public PaddingDecor(int paddingDp) {
		paddingPixel = ViewUtil.dpToPx(paddingDp);
	}

	/**
	 * Neighbouring items both add offsets, so gaps between items are twice paddingPixel, while the
	 * outer edges get it once.
	 */
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Same padding on every side of each item
		outRect.left = paddingPixel;
		outRect.top = paddingPixel;
		outRect.right = paddingPixel;
		outRect.bottom = paddingPixel;
	}
}
