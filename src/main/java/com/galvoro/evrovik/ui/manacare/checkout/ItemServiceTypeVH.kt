/*
 * A list row that shows one service type by its name and passes taps on the row to the listener
 * given at creation.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import com.evrovik.entities.manacare.MNCServicesType
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemDialogSelectServiceTypeManacareBinding

class ItemServiceTypeVH(
    binding: ItemDialogSelectServiceTypeManacareBinding,
    onclick: OnActionItemListener
) : BaseViewHolder<MNCServicesType, ItemDialogSelectServiceTypeManacareBinding>(binding) {

    init {
        // The click handler is set once in init, so it serves every item later bound to this
        // reused row.
        binding.root.onClickWithDelay {
            triggerAction(onclick)
        }
    }

    /**
     * Runs with the binding as receiver, so the name text view is reached directly; the name is
     * the only content bound.
     */
    override val bindView: ItemDialogSelectServiceTypeManacareBinding.(MNCServicesType) -> Unit =
        {
            tvServiceType.text = it.name
        }
}
