/*
 * Row holder for a timed-out consult. A tap on the row, on the request-again button or on the
 * dismiss button each calls triggerAction with its own listener, while the item's data is not
 * shown.
 */
package com.galvoro.chat.v2.ui.consult

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemTimeoutConsultBinding

class TimeoutConsultVH(
    binding: ItemTimeoutConsultBinding,
    onClickListener: OnActionItemListener,
    onRequestAgainListener: OnActionItemListener,
    onDismissListener: OnActionItemListener
) : BaseViewHolder<UIConsultGroup, ItemTimeoutConsultBinding>(binding)
{

    /**
     * The button listeners are reassigned on each bind, replacing those from the row's previous
     * item, while the row listener is set only once in init.
     */
    override val bindView = { _: ItemTimeoutConsultBinding, _: UIConsultGroup ->
        binding.btnRequestAgain.setOnClickListener { triggerAction(onRequestAgainListener) }
        binding.btnDismiss.setOnClickListener { triggerAction(onDismissListener) }
    }

    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

}
