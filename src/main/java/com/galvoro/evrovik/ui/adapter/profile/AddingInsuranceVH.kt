/*
 * View holder for a profile row that binds a plain text label; tapping the label itself, not a
 * separate button, passes onClick to triggerAction.
 */
package com.galvoro.evrovik.ui.adapter.profile

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.FragmentMyProfileAddInsuranceItemBinding

class AddingInsuranceVH(
    binding: FragmentMyProfileAddInsuranceItemBinding,
    onClick: OnActionItemListener
) : BaseViewHolder<CharSequence, FragmentMyProfileAddInsuranceItemBinding>(binding) {

    init {
        binding.tvName.setOnClickListener {
            triggerAction(onClick)
        }
    }

    override val bindView: (FragmentMyProfileAddInsuranceItemBinding.(CharSequence) -> Unit) =
        { ui ->
            tvName.text = ui
        }
}
