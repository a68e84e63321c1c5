/*
 * Row holder for the "add new payment method" entry: it sets the title from a string resource and
 * reports the row's adapter position through the callback when tapped.
 */
package com.galvoro.chat.ui.prescription

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemAddNewPaymentMethodBinding

class AddNewPaymentMethodVH(
    itemView: ItemAddNewPaymentMethodBinding,
    addNewPaymentMethod: (Int) -> Unit
) :
    BaseViewHolder<Int, ItemAddNewPaymentMethodBinding>(itemView) {

    init {
        itemView.root.setOnClickListener {
            addNewPaymentMethod.invoke(adapterPosition)
        }
    }

    override val bindView: ItemAddNewPaymentMethodBinding.(Int) -> Unit = {
        tvTitle.text = getString(R.string.add_new_payment_method)
    }

}
