/*
 * Binds one gender option row: it shows the gender's label, shows the check mark only when the
 * item is selected, and reports row taps to the listener.
 */
package com.galvoro.evrovik.ui.familyfriend

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemEditGenderPatientBinding

class GenderVH(
    binding: ItemEditGenderPatientBinding,
    onClick: OnActionItemListener,
) : BaseViewHolder<DataGender, ItemEditGenderPatientBinding>(binding) {

    init {
        // Registered once per holder in init, not in bindView, so rebinding the holder to another
        // item does not add a second handler.
        binding.root.onClickWithDelay {
            triggerAction(onClick)
        }
    }

    override val bindView: (ItemEditGenderPatientBinding, DataGender) -> Unit =
        { binding, item ->
            binding.tvGender.text = getString(item.gender.displayTextRes)
            binding.imgChecked.visibleOrInvisible(item.selected)
        }
}
