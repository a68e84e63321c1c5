/*
 * A list view holder for the attach-media layout: a click anywhere on the row is passed to the
 * given listener through triggerAction, and no item data is shown.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.LayoutAttachMediaBinding

class AddMediaVH constructor(
    v: LayoutAttachMediaBinding,
    onClickListener: OnActionItemListener,
) : BaseViewHolder<String, LayoutAttachMediaBinding>(v) {
    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    /**
     * Binding does nothing, so the String item is never read and rebinding leaves the view
     * unchanged.
     */
    override val bindView: LayoutAttachMediaBinding.(String) -> Unit = {}
}
