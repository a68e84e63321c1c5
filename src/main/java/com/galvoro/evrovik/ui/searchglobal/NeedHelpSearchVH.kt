/*
 * Binds a row whose whole surface invokes the consult callback when tapped.
 */
package com.galvoro.evrovik.ui.searchglobal

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemSearchNeedHelpConsultPharmacistBinding

class NeedHelpSearchVH(
	binding: ItemSearchNeedHelpConsultPharmacistBinding,
	onClickConsultPharmacist: () -> Unit
) : BaseViewHolder<String, ItemSearchNeedHelpConsultPharmacistBinding>(binding) {

	/**
	 * The bound String is never read; only the click listener is set.
	 */
	override val bindView: ItemSearchNeedHelpConsultPharmacistBinding.(String) -> Unit = {
		rootView.setOnClickListener {
			onClickConsultPharmacist()
		}
	}
}
