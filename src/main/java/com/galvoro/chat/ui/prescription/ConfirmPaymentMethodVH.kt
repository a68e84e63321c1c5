/*
 * Header row holder that always shows the confirm-quick-payment title; the bound Int item does not
 * affect the text.
 */
package com.galvoro.chat.ui.prescription

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemHeaderOrderMedicineBinding

class ConfirmPaymentMethodVH(itemView: ItemHeaderOrderMedicineBinding) :
    BaseViewHolder<Int, ItemHeaderOrderMedicineBinding>(itemView) {


    override val bindView: ItemHeaderOrderMedicineBinding.(Int) -> Unit = {
        tvTitle.text = getString(R.string.confirm_quick_payment)
    }

}
