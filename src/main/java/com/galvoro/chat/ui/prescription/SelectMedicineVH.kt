/*
 * Binds a SelectMedicine into one row: the checked radio state, the description, the formatted
 * price with its currency, and the quantity rendered from HTML. One click listener on the row root
 * is set at construction and forwards taps to the supplied listener.
 */
package com.galvoro.chat.ui.prescription

import android.text.Html
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSelectMedicineBinding
import com.galvoro.evrovik.utils.EvroVikUtils

class SelectMedicineVH(
    itemView: ItemSelectMedicineBinding,
    selectMedicine: OnActionItemListener
) :
    BaseViewHolder<SelectMedicine, ItemSelectMedicineBinding>(itemView) {

    init {
        itemView.rootView.setOnClickListener {
            triggerAction(selectMedicine)
        }
    }

    override val bindView: ItemSelectMedicineBinding.(SelectMedicine) -> Unit =
        {
            rbSelectMedicine.isChecked = it.selected
            tvMedicineDescription.text = it.medicine?.description
            tvPrice.text = context().getString(
                R.string.price_medicine, EvroVikUtils.formatNumber(it.medicine?.price), it.medicine?.currency
            )
            tvQuantity.text =
                Html.fromHtml(context().getString(R.string.quantity_medicine, it.medicine?.quantity.toString()))
        }
}
