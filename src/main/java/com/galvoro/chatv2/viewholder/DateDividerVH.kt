/*
 * Shows a date divider row by putting the container's display string into the layout's root text
 * view.
 */
package com.galvoro.chatv2.viewholder

import android.view.View
import android.widget.TextView
import com.galvoro.core.ui.adapter.BaseViewHolder
import com.galvoro.core.ui.adapter.LayoutInVH
import com.galvoro.core.ui.adapter.RowContainer

/**
 * Date Divider
 *
 */
@LayoutInVH(layout = "date_divider")
class DateDividerVH(itemView: View) : BaseViewHolder<RowContainer<String, String>>(itemView) {

    /**
     * The cast fails unless the layout root is a TextView, and a null container clears the text.
     */
    override val bindView: (View, RowContainer<String, String>?) -> Unit = { _, t ->
        (itemView as TextView).text = t?.displayObject
    }

}
