/*
 * Binds a UISupportConversation into a chat list row with the supporter's name and avatar, a
 * status badge, an unread count, the time, the last message and, when an order id is present, an
 * order label. Whether orderId is non-null decides both the avatar setup and whether the booked-by
 * line shows. One text color derived from consultStatusColor tints the status text, the unread
 * badge and the status icon. Clicks on the root view reach the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.personalcare.support.view_holder

import android.view.View
import co.velvezo.extensions.gone
import co.velvezo.extensions.setTextAndColor
import co.velvezo.extensions.visible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.Utils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemChatConsultGroupBinding

class SupportConversationVH(
    binding: ItemChatConsultGroupBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<UISupportConversation, ItemChatConsultGroupBinding>(binding) {

    override val bindView: ItemChatConsultGroupBinding.(UISupportConversation) -> Unit = { data ->
        tvUsername.setText(data.supporterAvatar?.name)
        val isOrder = data.orderId != null
        groupAvatar.setupImage(!isOrder, false)
        groupAvatar.setDataImage(data.supporterAvatar, null, null)
        val textColor =
            context().getColor(if (data.consultStatusColor == 0) R.color.black_1 else data.consultStatusColor)
        if (data.unreadMsg == 0) {
            // A zero count hides the badge, and any other value is shown as its number.
            tvNoUnreadMessage.gone()
        } else {
            tvNoUnreadMessage.text = data.unreadMsg.toString()
            tvNoUnreadMessage.setBackgroundColor(textColor)
            tvNoUnreadMessage.visible()
        }
        Utils.tryUtils(SupportConversationVH::class.java.name, {
            // consultStatusText is resolved as a string resource inside tryUtils, which is given
            // the class name.
            tvStatus.setTextAndColor(context().getString(data.consultStatusText), textColor)
        })
        rlStatusDetail.setBackgroundResource(data.consultStatusBg)
        if (data.hasLeftIcon) {
            ivStatusIcon.visibility = View.VISIBLE
            ivStatusIcon.setBackgroundColor(textColor)
        } else {
            ivStatusIcon.visibility = View.GONE
        }
        tvTime.text = data.timeText
        tvLastMessage.text = data.msgText

        if (!isOrder) {
            tvBookedBy.visibility = View.GONE
        } else {
            tvBookedBy.visibility = View.VISIBLE
            getString(R.string.order_id_support, data.orderId).also {
                tvBookedBy.text = it
            }
        }
    }

    init {
        binding.rootView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }
}
