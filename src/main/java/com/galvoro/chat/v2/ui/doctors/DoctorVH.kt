/*
 * Binds one SimpleUser into a doctor row, setting the avatar URI, full name and title. A tap on
 * the row is forwarded to the given listener through triggerAction.
 */
package com.galvoro.chat.v2.ui.doctors

import com.galvoro.chatv2.model.teleconsult.SimpleUser
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemChatv2DoctorBinding

class DoctorVH(v: ItemChatv2DoctorBinding,onClickListener: OnActionItemListener): BaseViewHolder<SimpleUser, ItemChatv2DoctorBinding>(v) {

    /**
     * The click handler is set once per holder, not in bindView, so rebinding never adds
     * listeners.
     */
    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    override val bindView: ItemChatv2DoctorBinding.(SimpleUser) -> Unit = {
        ivAvatar.setImageURI(it.avatar)
        tvName.text = it.fullName
        tvDoctorTitle.text = it.title
    }
}
