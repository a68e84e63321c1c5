/*
 * Adds vertical spacing between rows of a list whose adapter uses view types 0, 1 and 2. For each
 * attached row it reads its own view type and the one before it, then picks a top gap by fixed
 * precedence. Only the last row gets a bottom gap.
 */
package com.galvoro.evrovik.ui.appointment.newclinicvisit

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.core.util.extensions.equalsMany
import com.galvoro.core.util.setTopBottomSpace
import com.galvoro.evrovik.R

class ListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet bound have no adapter position; they keep the offsets
        // already in outRect.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter!!
        val curType = adapter.getItemViewType(position)
        val count = adapter.itemCount
        // The first row has no previous type
        val prevType = if (position - 1 < 0) null else adapter.getItemViewType(position - 1)

        val res = parent.context.resources
        // View types: 1 = header row, 2 = doctor row
        val topSpace = when {
            prevType == null -> R.dimen.size_10
            // A header gets 18 wherever it appears after the first row, even straight after
            // another header.
            curType == 1 -> R.dimen.size_18
            prevType == 1 && curType == 2 -> R.dimen.size_12
            2.equalsMany(curType, prevType) -> R.dimen.size_16
            else -> 0
        }
        // A list of 5 rows gives a bottom gap only at position 4. A single row gets both the
        // first-row top gap and this bottom gap.
        val bottomSpace = if (position != count - 1) 0 else R.dimen.size_40
        outRect.setTopBottomSpace(res, topSpace, bottomSpace)
    }

}
