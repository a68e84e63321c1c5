/*
 * Renders one sort option as a text row: the label is always set, and a selected option gets a
 * bold face, a trailing check mark and blue text. Tapping the row reports the option's sort value
 * to the supplied callback.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.graphics.Typeface

import co.velvezo.extensions.setColorText

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSortProductTypeBinding

class SortProductVH(
    binding: ItemSortProductTypeBinding,
    onClick: (String) -> Unit
) : BaseViewHolder<SortTypeProduct, ItemSortProductTypeBinding>(binding) {

    /**
     * Every selection-dependent attribute is set in both branches, so a recycled row never keeps
     * the look of the option it showed before.
     */
    override val bindView: ItemSortProductTypeBinding.(item: SortTypeProduct) -> Unit = {
        rootView.text = it.typeName
        rootView.setTypeface(Typeface.create(rootView.typeface, if (it.selected) Typeface.BOLD else Typeface.NORMAL))
        rootView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (it.selected) R.drawable.ic_check_mark_blue else 0, 0
        )
        rootView.setColorText(if (it.selected) R.color.txtBlue else R.color.black_1)

        rootView.onClickWithDelay {
            // The listener is set again on each bind, so it reports the value of the item bound
            // now.
            onClick(it.type.value)
        }
    }

}
