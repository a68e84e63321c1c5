/*
 * Binds one SelectMedicine into a medicine row. The radio button is hidden once the medicine is
 * confirmed. The row also shows the description, the formatted price with its currency, and the
 * quantity as HTML-styled text from a string resource.
 */
package com.galvoro.chat.ui.prescription

import android.text.Html
import android.view.View
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSelectMedicineBinding
import com.galvoro.evrovik.utils.EvroVikUtils

class InfoMedicineOrderVH(binding: ItemSelectMedicineBinding) : BaseViewHolder<SelectMedicine,ItemSelectMedicineBinding>(binding) {
    /**
     * confirmMedicine must be non-null at bind time because of the !! unwrap. A null medicine
     * leaves the description empty.
     */
    override val bindView: ItemSelectMedicineBinding.(SelectMedicine) -> Unit = {
        rbSelectMedicine.visibility =
            if (it.confirmMedicine!!) View.GONE
            else View.VISIBLE
        tvMedicineDescription.text = it.medicine?.description
        tvPrice.text = context().resources.getString(R.string.price_medicine, EvroVikUtils.formatNumber(it.medicine?.price),it.medicine?.currency)
        tvQuantity.text = Html.fromHtml(context().getString(R.string.quantity_medicine, it.medicine?.quantity.toString()))
    }


}
