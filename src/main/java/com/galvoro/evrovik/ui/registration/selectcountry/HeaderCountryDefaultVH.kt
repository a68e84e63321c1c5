/*
 * Binds the frequently-used header row; it ignores the item and always sets the title from the
 * frequently_sl_ct string resource.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemHeaderCountryBinding

class HeaderCountryDefaultVH(binding: ItemHeaderCountryBinding) :
    BaseViewHolder<CountryDfHeader, ItemHeaderCountryBinding>(binding) {

    override val bindView: (ItemHeaderCountryBinding, CountryDfHeader) -> Unit = { b, _ ->
        b.tvTitle.setText(itemView.resources.getString(R.string.frequently_sl_ct))
    }
}
