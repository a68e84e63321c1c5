/*
 * Binds a UIAlert into the weight management alert row layout and forwards row taps to the
 * listener given at construction.
 */
package com.galvoro.evrovik.ui.alert.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNotiWeightManagementBinding
import com.galvoro.evrovik.ui.alert.model.UIAlert

class WeightManagementNotiVH(itemView: ItemNotiWeightManagementBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<UIAlert, ItemNotiWeightManagementBinding>(itemView) {

    init {
        itemView.rootView_.setOnClickListener { triggerAction(onClickListener) }

    }

    /**
     * Background color is set on every bind, so a recycled row never shows the previous alert's
     * color, and the time arrives preformatted in timeInText.
     */
    override val bindView: (ItemNotiWeightManagementBinding, UIAlert) -> Unit = { view, data ->
        view.ivIcon.setImageURI(data.iconUrl)
        view.tvTitle.text = data.message
        view.tvTime.text = data.timeInText
        view.rootView.setBackgroundColor(data.backgroundColor)
    }
}
