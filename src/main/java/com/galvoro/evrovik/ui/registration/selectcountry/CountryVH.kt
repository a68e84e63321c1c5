/*
 * Binds one CountrySelected to a country row, showing its name, phone code, flag, check mark and
 * divider.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemCountryFlagBinding
import unnamed.CountryFlagRes
import unnamed.toFlagRes

class CountryVH(
    binding: ItemCountryFlagBinding,
    onSelect: OnActionItemListener,
) : BaseViewHolder<CountrySelected, ItemCountryFlagBinding>(binding) {

    /**
     * The click listener is attached once per holder, not on each bind, and passes the click to
     * onSelect through triggerAction.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onSelect)
        }
    }

    /**
     * Only a true flag shows imgSelected or the divider, so null hides them; a missing country or
     * ISO code falls back to the GLOBAL flag.
     */
    override val bindView: ItemCountryFlagBinding.(CountrySelected) -> Unit = {
        val country = it.country
        tvCountryName.text = country?.niceName
        tvCountryPN.text = context().getString(R.string.phone_number_country ,country?.phoneCountryCode)

        imgFlag.setImageResource(
            country?.iso?.toFlagRes()
                ?: CountryFlagRes.GLOBAL
        )

        imgSelected.visibleOrGone(it.selected == true)
        divider.visibleOrGone(it.shownDivider == true)
    }
}
