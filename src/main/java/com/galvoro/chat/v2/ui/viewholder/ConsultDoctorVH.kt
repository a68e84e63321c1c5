/*
 * Binds a doctor's avatar, name and title into a list row and forwards taps on the row to the
 * supplied OnActionItemListener through triggerAction.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.evrovik.entities.consult.DoctorInfoNewChat
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemConsultDoctorBinding

class ConsultDoctorVH(itemView: ItemConsultDoctorBinding,
                      private val onClick: OnActionItemListener) :
    BaseViewHolder<DoctorInfoNewChat, ItemConsultDoctorBinding>(itemView) {
    init {
        // Registered once at construction rather than on each bind, so rebinding adds no further
        // listeners.
        itemView.rootView.setOnClickListener { triggerAction(onClick) }
    }

    override val bindView: ((ItemConsultDoctorBinding, DoctorInfoNewChat) -> Unit) = { binding, item ->
        with(binding) {
            imgMainAvatar.setImageURI(item.avatar)
            tvMainName.text = item.fullName
            tvMainTitle.text = item.title
        }
    }
}
