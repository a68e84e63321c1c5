/*
 * Renders a bot consult-finished message by showing its time and rebuilding a list of title/value
 * rows from its content children. A click anywhere on the item is forwarded to the listener.
 */
package com.galvoro.chatv2.viewholder

import android.view.LayoutInflater
import com.galvoro.chat.databinding.ItemBotContentChildBinding
import com.galvoro.chat.databinding.MsgBotFinishConsultBinding
import com.galvoro.chatv2.model.BotFinishConsult
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class BotFinishConsultVH(
    v: MsgBotFinishConsultBinding,
    onClickBotFinish: OnActionItemListener
) : BaseViewHolder<BotFinishConsult, MsgBotFinishConsultBinding>(v) {

    init {
        // The listener is set once at creation rather than in bindView, so rebinding a recycled
        // holder does not attach it again.
        itemView.run { setOnClickListener { triggerAction(onClickBotFinish) } }
    }

    /**
     * Old rows are removed before new ones are inflated, because a recycled holder still holds the
     * previous item's rows. A null children list leaves the group empty.
     */
    override val bindView: (MsgBotFinishConsultBinding, BotFinishConsult) -> Unit =
        { binding, botFinishConsult ->
            binding.tvTime.text = botFinishConsult.dateText
            binding.groupContent.removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(context())
            botFinishConsult.contentChildren?.forEach {
                // Inflating without attaching means the addView call below adds each row exactly
                // once.
                val contentChild =
                    ItemBotContentChildBinding.inflate(inflater, binding.groupContent, false)
                contentChild.tvTitle.text = it.title
                contentChild.tvValue.text= it.body
                binding.groupContent.addView(contentChild.rootView)
            }
        }

}
