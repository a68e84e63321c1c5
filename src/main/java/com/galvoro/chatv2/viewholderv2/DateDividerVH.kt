/*
 * Binds a date string into a divider row inflated from the date_divider layout, whose root view is
 * itself the TextView.
 */
package com.galvoro.chatv2.viewholderv2

import android.view.View
import android.widget.TextView
import com.galvoro.core.ui.adapter.BaseViewHolder
import com.galvoro.core.ui.adapter.LayoutInVH

@LayoutInVH(layout = "date_divider")
class DateDividerVH(view: View) : BaseViewHolder<String>(view) {
    /**
     * A null item is assigned as-is and leaves the divider empty.
     */
    override val bindView: (View, String?) -> Unit
        get() = { _, item ->
            (itemView as TextView).text = item
        }

}
