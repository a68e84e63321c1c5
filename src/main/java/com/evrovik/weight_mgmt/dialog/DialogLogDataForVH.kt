/*
 * Binds one LogDataFor row in the picker list by showing the patient's name, the relationship name
 * and the avatar. It also forwards taps on the row to the listener given by DialogLogDataFor.
 */
package com.evrovik.weight_mgmt.dialog

import com.evrovik.weight_mgmt.databinding.ItemDialogLogDataForPatientBinding
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay

class DialogLogDataForVH(binding: ItemDialogLogDataForPatientBinding, onClick: OnActionItemListener) :
    BaseViewHolder<LogDataFor, ItemDialogLogDataForPatientBinding>(binding) {

    init {
        // The click handler is set once, when the holder is created, rather than in bindView, so
        // rebinding a recycled holder adds no handlers.
        with(binding.rootView) {
            onClickWithDelay {
                triggerAction(onClick)
            }
        }
    }

    /**
     * A null patient or relationship leaves the text empty, and a null imageLoader skips the
     * avatar load.
     */
    override val bindView: ItemDialogLogDataForPatientBinding.(LogDataFor) -> Unit = { item ->
        tvName.text = item.patient?.fullName
        tvRelationShip.text = item.relationShip?.name
        imageLoader?.loadImg(
            ivAvatar, item.patient?.avatar
        )
    }
}
