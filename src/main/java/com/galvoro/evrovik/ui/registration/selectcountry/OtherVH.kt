/*
 * Binds OtherHeader rows and ignores the item, setting the title from others_sl_ct with the same
 * header layout HeaderCountryDefaultVH uses.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemHeaderCountryBinding

class OtherVH(binding : ItemHeaderCountryBinding): BaseViewHolder<OtherHeader, ItemHeaderCountryBinding>(binding) {

    override val bindView: (ItemHeaderCountryBinding, OtherHeader) -> Unit = {b, _ ->
        b.tvTitle.setText(itemView.resources.getString(R.string.others_sl_ct))
    }
}
