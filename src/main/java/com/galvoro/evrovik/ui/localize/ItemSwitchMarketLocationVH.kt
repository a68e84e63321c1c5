/*
 * Renders one market row of the switch-market list and reports taps on it. The constructor
 * attaches a click handler to the row's root view, through onClickWithDelay, that hands the
 * owner's listener to triggerAction. bindView then fills the flag, name, checkmark, background and
 * divider from a SwitchMarketLocation. A selected row gets the blue_10 background and a visible
 * checkmark. An unselected row gets a white background and keeps the checkmark's space while
 * hiding it.
 */
package com.galvoro.evrovik.ui.localize

import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSwitchMarketLocationBinding

class ItemSwitchMarketLocationVH (
    binding: ItemSwitchMarketLocationBinding,
    onClick: OnActionItemListener
) : BaseViewHolder<SwitchMarketLocation, ItemSwitchMarketLocationBinding>(binding) {

    /**
     * The listener is attached once per holder rather than on each bind, so recycled rows do not
     * pile up handlers.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClick)
        }
    }

    /**
     * A null flag or marketName clears the corresponding view; the checkmark,
     * background and divider are set on every bind.
     */
    override val bindView: (ItemSwitchMarketLocationBinding, SwitchMarketLocation) -> Unit =
        { binding, data ->
            data.flag?.let {
                // The flag value is used as a drawable resource id.
                binding.flag.setImageResource(it)
            } ?: binding.flag.setImageDrawable(null)
            data.marketName?.let {
                binding.tvName.setText(it)
            } ?: binding.tvName.setText("")
            binding.imgCheckmark.visibleOrInvisible(data.selected)
            val color = context().resources.getColor(if (data.selected) R.color.blue_10 else android.R.color.white)
            binding.layoutRoot.setBackgroundColor(color)

            binding.vLine.visibleOrGone(data.showDivider)
        }
}
