/*
 * Shows the bound String item as the tvNewConsult label, unchanged.
 */
package com.galvoro.chatv2.viewholder

import com.galvoro.chat.databinding.NewConsultBinding
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class NewConsultVH(itemView: NewConsultBinding) : BaseViewHolder<String, NewConsultBinding>(itemView) {
    override val bindView: TypedBindView<String, NewConsultBinding> = {
        tvNewConsult.text = it
    }
}
