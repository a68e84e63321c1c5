/*
 * Fills one consult option row from a UIConsultOption and sends taps on the whole row to the
 * listener given at construction.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.loadUri
import com.galvoro.evrovik.databinding.ItemNewConsultOptionBinding

class UIConsultOptionVH(
    binding: ItemNewConsultOptionBinding,
    onClick: OnActionItemListener
) : BaseViewHolder<UIConsultOption, ItemNewConsultOptionBinding>(binding) {

    /**
     * The icon may be null and is passed to loadUri without a check.
     */
    override val bindView: (ItemNewConsultOptionBinding, UIConsultOption) -> Unit =
        { mBinding, item ->
            mBinding.ivIcon.loadUri(item.icon)
            mBinding.tvName.text = item.name
            mBinding.tvDescription.text = item.description
        }

    init {
        // The listener is set once when the holder is created, so it serves every option later
        // bound to this holder.
        binding.root.setOnClickListener {
            triggerAction(onClick)
        }
    }
}
