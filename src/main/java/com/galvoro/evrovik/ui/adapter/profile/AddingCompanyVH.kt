/*
 * View holder for a profile row that shows a label and an add button. The button is shown or made
 * invisible according to the item's enableAdd flag. Tapping the button passes onClickAdd to
 * triggerAction.
 */
package com.galvoro.evrovik.ui.adapter.profile

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.FragmentMyProfileAddCompanyItemBinding
import com.galvoro.evrovik.ui.profile.AddCompanyUI

class AddingCompanyVH(
    binding: FragmentMyProfileAddCompanyItemBinding,
    onClickAdd: OnActionItemListener
) : BaseViewHolder<AddCompanyUI, FragmentMyProfileAddCompanyItemBinding>(binding) {
    override val bindView: (FragmentMyProfileAddCompanyItemBinding.(AddCompanyUI) -> Unit) =
        { ui ->
            tvName.text = ui.text
            btnAdd.visibleOrInvisible(ui.enableAdd)
        }

    init {
        binding.btnAdd.setOnClickListener {
            triggerAction(onClickAdd)
        }
    }
}
