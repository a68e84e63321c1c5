/*
 * Shows one language option as a list row, with its text and icon, and uses the selected flag for
 * both the check mark and the row's selected state.
 */
package com.galvoro.evrovik.ui.login.v2

import co.velvezo.extensions.visibleOrInvisible

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemLangOptionSelectBinding

class LangSelectVH(
    binding: ItemLangOptionSelectBinding,
    onClickItemListener: OnActionItemListener
) : BaseViewHolder<LangModelSelectable, ItemLangOptionSelectBinding>(binding) {

    init {
        // A click anywhere on the row is passed to the listener through triggerAction.
        itemView.setOnClickListener {
            triggerAction(onClickItemListener)
        }
    }

    override val bindView: (ItemLangOptionSelectBinding, LangModelSelectable) -> Unit =
        { binding, item ->
            binding.apply {
                tvValue.setText(item.model.text)
                ivIcon.setImageResource(item.model.icon)
                ivCheckMark.visibleOrInvisible(item.selected)
                // Setting isSelected lets state-list drawables on the row show the selected look.
                itemView.isSelected = item.selected
            }
        }

}
