/*
 * Binds a UIAlert into the ItemNotiOmronBinding row layout and forwards row taps to the listener
 * given at construction.
 */
package com.galvoro.evrovik.ui.alert.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNotiOmronBinding
import com.galvoro.evrovik.ui.alert.model.UIAlert

class OmronNotiVH(itemView: ItemNotiOmronBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<UIAlert, ItemNotiOmronBinding>(itemView) {

    init {
        itemView.rootView_.setOnClickListener { triggerAction(onClickListener) }

    }

    /**
     * The icon view receives iconUrl as a string through setImageURI, and a null iconUrl is passed
     * straight through.
     */
    override val bindView: (ItemNotiOmronBinding, UIAlert) -> Unit = { view, data ->
        view.ivIcon.setImageURI(data.iconUrl)
        view.tvTitle.text = data.message
        view.tvTime.text = data.timeInText
        view.rootView.setBackgroundColor(data.backgroundColor)
    }
}
