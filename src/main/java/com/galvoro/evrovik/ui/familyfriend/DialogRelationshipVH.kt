/*
 * Binds one DataListable row in the relationship dialog. It shows the label, hides the leading
 * image, toggles the check mark from isShowCheckMark and forwards row taps to the onSelected
 * listener.
 */
package com.galvoro.evrovik.ui.familyfriend

import co.velvezo.extensions.gone
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.DialogItemBinding
import com.galvoro.evrovik.ui.others.DataListable

class DialogRelationshipVH(
    binding: DialogItemBinding,
    onSelected: OnActionItemListener
)
    : BaseViewHolder<DataListable, DialogItemBinding>(binding) {

    init {
        // The click listener is set once per holder, not on every bind, because the holder is
        // reused for different rows.
        binding.root.setOnClickListener {
            triggerAction(onSelected)
        }
    }

    override val bindView: DialogItemBinding.(DataListable) -> Unit = {
        txtItem.setText(it.label)
        imgItem.gone()
        imgSelect.visibleOrInvisible(it.isShowCheckMark)
    }
}
