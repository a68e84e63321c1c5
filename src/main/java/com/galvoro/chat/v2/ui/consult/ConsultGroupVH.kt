/*
 * Binds a UIConsultGroup to one consult row in the chat list: the doctor names, a group avatar, an
 * unread badge, a status label and icon, the last message with its time, and an optional
 * booked-for line. One status color, resolved per item, tints the badge, the status text and the
 * icon. Taps on the row go to the listener given at construction.
 */
package com.galvoro.chat.v2.ui.consult

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.velvezo.extensions.gone
import co.velvezo.extensions.setTextAndColor
import co.velvezo.extensions.visible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.Utils
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemChatConsultGroupBinding

class ConsultGroupVH(
    binding: ItemChatConsultGroupBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<UIConsultGroup, ItemChatConsultGroupBinding>(binding) {

    /**
     * With a second doctor the label reads "main, second"; otherwise it is just the main doctor's
     * name. The avatar layout depends on whether a patient and a second doctor are present. A
     * consultStatusColor of 0 falls back to R.color.black_1.
     */
    override val bindView =
        { binding: ItemChatConsultGroupBinding, item: UIConsultGroup ->
            binding.tvUsername.text =
                item.secondDoctorAvatar?.let { item.mainDoctorAvatar?.name + ", " + it.name } ?: item.mainDoctorAvatar?.name
            binding.groupAvatar.setupImage(
                item.patientForAvatar == null,
                item.secondDoctorAvatar != null
            )

            binding.groupAvatar.setDataImage(
                item.mainDoctorAvatar,
                item.patientForAvatar,
                item.secondDoctorAvatar
            )
            val colorBk = context().getColor(item.consultStatusColor.takeIf { it != 0 }
                ?: R.color.black_1)
            if (item.unreadMsg == 0)  binding.tvNoUnreadMessage.gone()
            else  {
                // The badge appears only for a nonzero count; for example, an unreadMsg of 3 shows
                // "3" on the status color.
                binding.tvNoUnreadMessage.text = item.unreadMsg.toString()
                binding.tvNoUnreadMessage.setBackgroundColor(colorBk)
                binding.tvNoUnreadMessage.visible()
            }
            Utils.tryUtils(ConsultGroupVH::class.java.name, {
                // getString throws for an unknown resource id, so only this step runs inside
                // Utils.tryUtils, tagged with this class's name.
                binding.tvStatus.setTextAndColor(binding.root.context.getString(item.consultStatusText), colorBk)
            })
            binding.rlStatusDetail.setBackgroundResource(item.consultStatusBg)
            if (item.hasLeftIcon)  {
                // Recycled holders keep the previous item's views, so each branch here and below
                // sets visibility both ways.
                binding.ivStatusIcon.visibility = View.VISIBLE
                binding.ivStatusIcon.setBackgroundColor(colorBk)
            }
            else {
                binding.ivStatusIcon.visibility = View.GONE
            }
            binding.tvTime.text = item.timeText
            val msgText = if (item.msgText.hasBodyHtml()) item.msgText.toHtml() else item.msgText
            binding.tvLastMessage.text = msgText
            if (item.patientForAvatar == null) binding.tvBookedBy.visibility = View.GONE
            else {
                // The line is shown only when patientForAvatar is set, which is the same condition
                // that picks the avatar layout above.
                binding.tvBookedBy.visibility = View.VISIBLE
                val bookedBy = SpannableStringBuilder()
                    .append(context().getString(R.string.booked_for_1))
                    .append(" ")
                val typeface = ResourcesCompat.getFont(context(), R.font.inter_semibold)
                // The span takes its style flags from the inter_semibold font, or from
                // Typeface.DEFAULT when the font can't be loaded.
                val boldSpan = StyleSpan((typeface ?: Typeface.DEFAULT).style)
                // start is the length of the prefix plus one for the space, so the span covers
                // only the patient name.
                val start = bookedBy.length
                bookedBy.append(item.patientForAvatar?.name)
                val end = bookedBy.length
                // With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span, while text
                // appended after end stays unstyled.
                bookedBy.setSpan(boldSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvBookedBy.text = bookedBy
            }
        }

    /**
     * The listener is set once per holder, not in bindView, so rebinding never replaces it.
     */
    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }
}
