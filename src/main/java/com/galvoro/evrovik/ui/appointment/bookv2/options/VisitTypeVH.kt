/*
 * Shows one visit type by name with a check when selected, and reports taps on the whole row
 * through the given listener.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemTypeOfVisitBinding

class VisitTypeVH(
    view: ItemTypeOfVisitBinding,
    onClickListener: OnActionItemListener,
) : BaseViewHolder<SelectableVisitType, ItemTypeOfVisitBinding>(view) {
    init {
        // The listener is attached once when the holder is created, through onClickWithDelay.
        binding.root.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

    /**
     * Each bind rewrites the text, the check and the selected state, so a recycled holder shows no
     * stale selection.
     */
    override val bindView: ItemTypeOfVisitBinding.(SelectableVisitType) -> Unit = {
        tvVisitType.setText(it.item.name)
        ivCheck.visibleOrInvisible(it.selected)
        itemView.isSelected = it.selected
    }
}
