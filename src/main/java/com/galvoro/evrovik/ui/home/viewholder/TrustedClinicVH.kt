package com.galvoro.evrovik.ui.home.viewholder

import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemTrustedClinicBinding
import com.galvoro.evrovik.ui.adapter.home.TrustedClinicAdapter

/**
 * Class that takes care of showing [IamClinic] data
 *
 * @param v View binding
 * @param onClickListener Interface call listener for [OnActionItemListener]
 * @param onClickClinicVisit Interface call listener for [OnActionItemListener]
 */
class TrustedClinicVH(
    v: ItemTrustedClinicBinding,
    onClickListener: OnActionItemListener,
    onClickClinicVisit: OnActionItemListener,
) : BaseViewHolder<IamClinic, ItemTrustedClinicBinding>(v) {

    init {
        with(v) {
            // Listeners are set once here so that rebinding does not add more.
            rootView.setOnClickListener { triggerAction(onClickListener) }
            btnClinicVisit.setOnClickListener { triggerAction(onClickClinicVisit) }
        }
    }

    /**
     * Holders are recycled, so everything shown must be set again on each bind.
     */
    override val bindView: (ItemTrustedClinicBinding, IamClinic) -> Unit = { binding, item ->
        with(binding) {
            // Clean up to prevent duplicates
            groupOffers.removeAllViews()
            // Set avatar
            ivAvatar.setImageURI(item.avatar?.originalPath)
            // Set clinic's name
            tvClinicName.text = item.name
            // Set clinic's address
            tvClinicAddress.text = item.address
            // Country code and number are joined with one space into a single text.
            tvPhone.text = "${item.phoneCountryCode} ${item.phoneNumber}"
            // Display offers
            TrustedClinicAdapter.displayOffers(groupOffers, item)
        }
    }
}
