/*
 * Binds WidgetTwoColumData to a two-column widget, styling both text views once at creation and
 * writing the start and end texts on each bind.
 */
package com.galvoro.evrovik.ui.personalcare.prescription.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.getCompatColor
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemTwoColumnBinding

class WidgetTwoColumnVH(
    binding: ItemTwoColumnBinding
) : BaseViewHolder<WidgetTwoColumData, ItemTwoColumnBinding>(binding) {

    /**
     * Text size (in sp) and color are the same for every item, so they are set once here rather
     * than in bindView.
     */
    init {
        binding.wTwoColumn.tvStart.textSize = 15F
        binding.wTwoColumn.tvEnd.textSize = 15F
        val context = binding.wTwoColumn.tvStart.context
        val color = context.getCompatColor(R.color.black_1)
        binding.wTwoColumn.tvStart.setTextColor(color)
        binding.wTwoColumn.tvEnd.setTextColor(color)
    }

    /**
     * This uses a plain let rather than ?.let, so a null text is still passed on to the widget.
     */
    override val bindView: (ItemTwoColumnBinding, WidgetTwoColumData) -> Unit =
        { binding, data ->
            data.textStart.let { text: String? ->
                binding.wTwoColumn.setTextStart(text)
            }
            data.textEnd.let { text: String? ->
                binding.wTwoColumn.setTextEnd(text)
            }
        }

}
