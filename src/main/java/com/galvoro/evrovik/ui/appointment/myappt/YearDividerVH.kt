/*
 * Shows a year divider row by putting its String item unchanged into the year text view.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemClinicVisitYearDividerBinding

class YearDividerVH(binding: ItemClinicVisitYearDividerBinding)
    : BaseViewHolder<String, ItemClinicVisitYearDividerBinding>(binding) {

    override val bindView: ItemClinicVisitYearDividerBinding.(String) -> Unit = {
        tvYear.text = it
    }

}
