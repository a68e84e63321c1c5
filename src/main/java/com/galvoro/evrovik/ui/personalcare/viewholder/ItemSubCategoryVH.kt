/*
 * Shows a Category's name in one list row and hands that same Category to the onClickItem callback
 * when the row is clicked.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.databinding.ItemSubCategoryBinding

class ItemSubCategoryVH(
    binding: ItemSubCategoryBinding,
    val onClickItem: (Category) -> Unit
) : BaseViewHolder<Category, ItemSubCategoryBinding>(binding) {

    override val bindView: (ItemSubCategoryBinding, Category) -> Unit = { binding, item ->
        binding.tvName.text = item.name
        binding.root.onClickWithDelay {
            onClickItem(item)
        }
    }
}
