/*
 * Binds one selectable option row. It shows the row's text and shows the check mark only when the
 * item is selected, keeping the mark's space when it is hidden. It hides the lead icon when there
 * is no icon resource and tints it with the item's tint or black. A click on the whole row goes to
 * triggerAction with the listener passed in.
 */
package com.galvoro.core.ui.dialog.v2

import android.content.res.ColorStateList
import android.graphics.Color
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.databinding.BsDialogOptionSelectBinding
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class OptionSelectVH(
    binding: BsDialogOptionSelectBinding,
    onClickItemListener: OnActionItemListener,
) : BaseViewHolder<OptionSelectUI,BsDialogOptionSelectBinding>
    (binding) {
    override val bindView: (BsDialogOptionSelectBinding, OptionSelectUI) -> Unit

    init {
        itemView.setOnClickListener { this.triggerAction(onClickItemListener) }
        bindView = { viewBinding: BsDialogOptionSelectBinding, item: OptionSelectUI ->
            viewBinding.tvValue.text = item.text

            viewBinding.ivCheckMark.visibleOrInvisible(item.selected)
            viewBinding.ivLeadIcon.visibleOrGone(item.iconRes != null)
            viewBinding.ivLeadIcon.setImageResource(item.iconRes ?: 0)
            viewBinding.ivLeadIcon.imageTintList = ColorStateList.valueOf(item.iconTint ?: Color.BLACK)

            itemView.isSelected = item.selected
        }
    }

}
