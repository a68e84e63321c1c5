/*
 * Binds one unit-type row, showing its title, subtitle and selection state, and forwards taps to
 * the listener it is given. The dialog passes its onClickListener, which receives the tapped row's
 * index.
 */
package com.galvoro.units_of_measurement.dialog

import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.units_of_measurement.R
import com.galvoro.units_of_measurement.databinding.ItemSelectTypeUnitMeasurementBinding

class TypeUnitMeasurementVh(
    binding: ItemSelectTypeUnitMeasurementBinding,
    val onClick: OnActionItemListener
) : BaseViewHolder<TypeUnitMeasurementData, ItemSelectTypeUnitMeasurementBinding>(
    binding
) {

    init {
        // Registered once per holder in init rather than on each bind, so recycled holders don't
        // stack listeners.
        binding.root.onClickWithDelay {
            triggerAction(onClick)
        }
    }

    override val bindView: ItemSelectTypeUnitMeasurementBinding.(TypeUnitMeasurementData) -> Unit = {
        tvTitle.text = it.title
        tvSubTitle.text = it.subTitle
        imgSelected.visibleOrGone(it.selected)
        if(it.selected) {
            layoutRoot.setBackgroundColor(context().getColor(R.color.blue_10))
        } else {
            layoutRoot.setBackgroundColor(context().getColor(android.R.color.white))
        }
    }

}
