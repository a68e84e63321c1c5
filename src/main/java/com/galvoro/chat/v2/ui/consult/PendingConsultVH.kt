/*
 * Row holder for a pending consult that shows nothing from the item and forwards row taps to
 * onClickListener through triggerAction.
 */
package com.galvoro.chat.v2.ui.consult

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemPendingConsultBinding

class PendingConsultVH(binding: ItemPendingConsultBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<UIConsultGroup, ItemPendingConsultBinding>(binding)
{
    /**
     * Binding leaves every view as inflated.
     */
    override val bindView = { _: ItemPendingConsultBinding, _: UIConsultGroup -> }

    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

}
