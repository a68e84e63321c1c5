/*
 * Binds one claimable-document row: a radio button shows selection, two texts show the description
 * and value, and a click on the row reports an action to the listener.
 */
package com.galvoro.chat.v2.ui.claim_doc

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemClaimableDocumentInfoBinding

class ClaimableDocVH(binding: ItemClaimableDocumentInfoBinding, onCLick: OnActionItemListener) : BaseViewHolder<DataClaimAbleDoc, ItemClaimableDocumentInfoBinding>(
    binding
) {

    init {
        // Wired once per holder in init rather than on each bind.
        binding.root.onClickWithDelay {
            triggerAction(onCLick)
        }
    }

    override val bindView: ItemClaimableDocumentInfoBinding.(DataClaimAbleDoc)->Unit = {
        radioButton.isChecked = it.isSelected
        tvNameFee.text = it.claimableInfo?.description
        tvValueFee.text = it.textValue
    }
}
