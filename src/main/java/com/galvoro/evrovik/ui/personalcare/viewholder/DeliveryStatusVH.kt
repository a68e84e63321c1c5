/*
 * Shows the text view as one underlined white "View" link that opens DeliveryStatusActivity; the
 * bound Int is never read.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemDeliveryStatusBinding
import com.galvoro.evrovik.ui.personalcare.delivery.DeliveryStatusActivity

class DeliveryStatusVH(
    binding: ItemDeliveryStatusBinding,
) : BaseViewHolder<Int, ItemDeliveryStatusBinding>(binding) {

    init {
        // LinkMovementMethod lets the TextView pass taps to the clickable span; without it the
        // span is drawn but does nothing.
        binding.tvView.movementMethod = LinkMovementMethod.getInstance()
    }

    override val bindView: ItemDeliveryStatusBinding.(Int) -> Unit = {
        tvView.text = SpannableStringBuilder().apply {
            append("View",
                CustomClickableSpan(
                    onClickSpan = {
                        val intent = Intent(context(), DeliveryStatusActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context().startActivity(intent)
                    },
                    color = context().getColor(R.color.white),
                    isUnderLine = true

                ),Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
