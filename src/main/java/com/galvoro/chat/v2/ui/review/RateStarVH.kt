/*
 * Binds one rating option to a row whose root is a text view, showing the option's label, its icon
 * above the text and a text colour that depends on whether it is selected; a tap on the row goes
 * to triggerAction with the given callback.
 */
package com.galvoro.chat.v2.ui.review

import android.annotation.SuppressLint
import co.velvezo.extensions.setColorText
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemRateStarAppBinding

class RateStarVH(
    binding: ItemRateStarAppBinding,
    onClick: (Int) -> Unit
) : BaseViewHolder<RateApp, ItemRateStarAppBinding>(binding) {
    init {
        itemView.setOnClickListener {
            triggerAction(onClick)
        }
    }

    @SuppressLint("SetTextI18n")
    override val bindView: ItemRateStarAppBinding.(RateApp) -> Unit =
        {
            val padding = binding.rootView.context.resources.getDimensionPixelOffset(R.dimen.size_8)
            binding.rootView.run {
                text = context().getString(it.des)
                // Only the top drawable is set; the other three sides are cleared.
                setCompoundDrawablesWithIntrinsicBounds(0, it.icon, 0, 0)
                compoundDrawablePadding = padding
                if (it.selected) {
                    setColorText(R.color.black_1)
                } else {
                    setColorText(R.color.black_2)
                }
            }
        }
}
