/*
 * View holder for an editable company row whose menu icon reports the holder's adapter position
 * and the tapped view to an optional callback.
 */
package com.galvoro.evrovik.ui.adapter.profile

import android.view.View
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyItemBinding

class CompanyTextVH(
    binding: FragmentMyProfileEditCompanyItemBinding,
    onClick: ((Int, View) -> Unit)? = null
) : BaseViewHolder<String, FragmentMyProfileEditCompanyItemBinding>(binding) {
    override val bindView: (FragmentMyProfileEditCompanyItemBinding.(String) -> Unit) = { text ->
        tvName.text = text
    }

    init {
        binding.ivMenu.setOnClickListener {
            val position = adapterPosition
            if (unableTriggerAction(position)) return@setOnClickListener
            // With no callback given, a tap does nothing beyond the position check.
            onClick?.invoke(position, it)
        }
    }
}
