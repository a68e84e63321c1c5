/*
 * Binds one MyServices item to a row showing its icon, name and a count badge, and sends row
 * clicks to the given listener.
 */
package com.galvoro.evrovik.ui.home.profile

import co.velvezo.extensions.visibleOrGone
import co.velvezo.setDesc
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemMyServicesBinding

class MyServiceVH(binding: ItemMyServicesBinding, onClick: OnActionItemListener) :
    BaseViewHolder<MyServices, ItemMyServicesBinding>(binding) {

    init {
        // Clicks go through onClickWithDelay, and triggerAction reports the click to onClick.
        binding.root.onClickWithDelay { triggerAction(onClick) }
    }

    override val bindView: ItemMyServicesBinding.(MyServices) -> Unit = { data ->
        root.setDesc(data.serviceType)
        imgIcon.setImageResource(data.serviceIcon)
        tvService.setText(data.serviceName)
        tvNUmber.visibleOrGone(data.number != 0)
        tvNUmber.setText(if (data.number > 9) "9+" else data.number.toString())
    }
}
