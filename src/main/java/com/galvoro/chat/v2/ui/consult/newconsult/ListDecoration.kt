/*
 * Adds vertical gaps between rows of the new-consult list. Each row's top gap depends on its own
 * view type and the previous row's type, and only the last row gets a bottom gap.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoro.core.util.extensions.equalsMany
import com.galvoro.core.util.extensions.equalsOneOf
import com.galvoro.core.util.setTopBottomSpace
import com.galvoro.evrovik.R

class ListDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet bound have no adapter position, so no
        // offsets are set for them.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter!!

        val viewType = adapter.getItemViewType(position)
        val listSize = adapter.itemCount

        // The first row has no predecessor, so prevViewType stays null and takes the size_16
        // branch below.
        val prevViewType = if (position - 1 < 0) null
        else adapter.getItemViewType(position - 1)

        val res = parent.context.resources
        // Top spacing depends on this row's view type and the one before it
        val topSpace =
            if (prevViewType == null) R.dimen.size_16
            else if (viewType == 0) R.dimen.size_12
            else if (viewType == 1) R.dimen.size_18
            else if (prevViewType == 0 && viewType == 4) R.dimen.size_12
            else if (prevViewType == 1 && viewType.equalsOneOf(2, 3)) R.dimen.size_12
            else if (arrayOf(viewType, prevViewType).equalsMany(*arrayOf(2, 3))) R.dimen.size_16
                else 0
        // Only the final row gets size_40 below it; for example, with 5 items only position 4
        // does.
        val bottomSpace =
            if (position == listSize - 1) R.dimen.size_40
            else 0

        outRect.setTopBottomSpace(res, topSpace, bottomSpace)
    }
}
