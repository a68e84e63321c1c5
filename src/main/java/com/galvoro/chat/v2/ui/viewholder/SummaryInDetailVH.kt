/*
 * Shows an ended consultation summary row labelled with the doctor's name and reports taps on the
 * whole row to the listener.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemEndedConsultSummaryBinding

class SummaryInDetailVH(
    itemView: ItemEndedConsultSummaryBinding,
    val onClick: OnActionItemListener,
) : BaseViewHolder<SummaryInDetail, ItemEndedConsultSummaryBinding>(itemView) {

    override val bindView = { binding: ItemEndedConsultSummaryBinding, item: SummaryInDetail ->
        with(binding.tvLabel) {
            text = context().getString(R.string.from_doctor_label, item.doctorName)
        }
    }

    init {
        // Registered once when the holder is created, not on each bind; triggerAction passes the
        // tap on to onClick.
        binding.root.onClickWithDelay {
            triggerAction(onClick)
        }
    }
}
