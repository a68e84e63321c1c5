/*
 * Shows one payment source option as an icon and a label, both taken from UIManapaySource, and
 * passes taps on the row to the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.manapay.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemManapaySourceBinding
import com.galvoro.evrovik.ui.manapay.model.UIManapaySource

class ManapaySourceVH constructor(
    binding: ItemManapaySourceBinding, onClick: OnActionItemListener): BaseViewHolder<UIManapaySource, ItemManapaySourceBinding>(binding) {

    init {
        binding.rootView.setOnClickListener {
            triggerAction(onClick)
        }
    }

    /**
     * The icon is applied as a drawable resource id.
     */
    override val bindView: ItemManapaySourceBinding.(item: UIManapaySource) -> Unit = {
        ivPayment.setImageResource(it.icon)
        tvPayment.setText(it.text)
    }
}
