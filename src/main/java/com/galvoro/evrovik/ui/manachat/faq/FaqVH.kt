/*
 * Shows one FAQ row by putting the title's rendered text into tvTitle. A click on the root view,
 * throttled by onClickWithDelay, reports the item to the listener given at construction.
 */
package com.galvoro.evrovik.ui.manachat.faq

import com.evrovik.entities.cmsservice.PostFaqs
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemFaqManachatBinding

class FaqVH(binding: ItemFaqManachatBinding, onClick: OnActionItemListener) : BaseViewHolder<PostFaqs, ItemFaqManachatBinding>(
    binding
) {
    init {
        binding.rootView.onClickWithDelay {
            this.triggerAction(onClick)
        }
    }
    override val bindView: (ItemFaqManachatBinding, PostFaqs) -> Unit =
        { binding, faqs ->
            binding.tvTitle.text = faqs.title?.rendered
        }
}
