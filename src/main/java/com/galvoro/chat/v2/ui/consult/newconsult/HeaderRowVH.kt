/*
 * Shows a plain string as a header row in the new-consult list by setting it as the root view's
 * text.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNewConsultHeaderBinding

class HeaderRowVH(binding: ItemNewConsultHeaderBinding) :
    BaseViewHolder<String, ItemNewConsultHeaderBinding>(binding) {

    override val bindView: ItemNewConsultHeaderBinding.(String) -> Unit = {
        rootView.setText(it)
    }
}
