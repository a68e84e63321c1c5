/*
 * Binds a UIAlert into the lab alert row layout and forwards row taps to the listener given at
 * construction.
 */
package com.galvoro.evrovik.ui.alert.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNotiLabBinding
import com.galvoro.evrovik.ui.alert.model.UIAlert

class LabNotiVH(itemView: ItemNotiLabBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<UIAlert, ItemNotiLabBinding>(itemView) {

    init {
        itemView.rootView_.setOnClickListener { triggerAction(onClickListener) }

    }

    /**
     * The id and href are not read here, and message is assigned as a CharSequence, which keeps
     * any styling spans.
     */
    override val bindView: (ItemNotiLabBinding, UIAlert) -> Unit = { view, data ->
        view.ivIcon.setImageURI(data.iconUrl)
        view.tvTitle.text = data.message
        view.tvTime.text = data.timeInText
        view.rootView.setBackgroundColor(data.backgroundColor)
    }
}
