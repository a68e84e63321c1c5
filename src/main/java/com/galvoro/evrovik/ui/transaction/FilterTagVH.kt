/*
 * Shows the active transaction filters as a row of tag chips that the user can tap or remove. Each
 * bind clears the tag container and rebuilds it: a chip for the transaction-type filter if set,
 * then one for the service filter, then a final clear chip. If no filter is set, the whole filter
 * row is hidden. A tap on a chip's body reports its type through onClickClearTag. A touch released
 * over a chip's end icon reports through onClickRemoveTag instead.
 */
package com.galvoro.evrovik.ui.transaction

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent
import com.galvoro.evrovik.databinding.ItemTagBinding
import com.galvoro.evrovik.databinding.LayoutFilterByBinding

class FilterTagVH(
    binding: LayoutFilterByBinding,
    private val onClickClearTag: (TransactionFragment.TagType) -> Unit,
    private val onClickRemoveTag: (TransactionFragment.TagType) -> Unit,
) : BaseViewHolder<FilterTransactionEvent, LayoutFilterByBinding>(binding) {
    /**
     * The container is emptied first because buildTagLayout only appends; without it a recycled
     * holder would stack old chips on top of the new ones.
     */
    override val bindView: (b: LayoutFilterByBinding, item: FilterTransactionEvent) -> Unit =
        { b, item ->
            b.layoutTag.removeAllViews()
            val filterTransaction = item.filterTransaction
            val filterService = item.filterService
            if (filterTransaction != null) buildTagLayout(filterTransaction.value, TransactionFragment.TagType.TRANSACTION_TYPE)
            if (filterService != null) buildTagLayout(
                filterService.value,
                TransactionFragment.TagType.TRANSACTION_SERVICE
            )
            if (filterService != null || filterTransaction != null) {
                // The clear chip is added only when at least one filter exists, and it always
                // comes last.
                buildTagLayout(getString(R.string.text_clear), TransactionFragment.TagType.CLEAR)
                b.layoutFilter.visibility = View.VISIBLE
            } else b.layoutFilter.visibility = View.GONE
        }

    private fun buildTagLayout(tag: String?, tagType: TransactionFragment.TagType) {
        // Inflated without attaching, because the chip is added to the container explicitly at the
        // end of this method, after it is styled.
        val h = ItemTagBinding.inflate(LayoutInflater.from(context()), binding.layoutTag, false)
        h.tvTag.text = tag
        h.tvTag.setBackgroundResource(
            when (tagType) {
                TransactionFragment.TagType.TRANSACTION_SERVICE -> R.drawable.bg_tag_border_blue
                TransactionFragment.TagType.TRANSACTION_TYPE -> R.drawable.bg_tag_border_green
                else -> R.drawable.bg_tag_border
            }
        )
        // The CLEAR chip gets white text and no end icon; every other chip gets dark text and a
        // close icon.
        h.tvTag.setTextColor(context().getColor(if (tagType == TransactionFragment.TagType.CLEAR) android.R.color.white else R.color.black_85))
        h.tvTag.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (tagType == TransactionFragment.TagType.CLEAR) 0 else R.drawable.ic_tag_close,
            0
        )

        // Every chip, CLEAR included, reports its own type here on an ordinary tap.
        h.tvTag.setOnClickListener {
            onClickClearTag(tagType)
        }

        // A tap released over the end drawable removes the tag
        h.tvTag.setOnTouchListener { _, event ->
            if (tagType == TransactionFragment.TagType.CLEAR) return@setOnTouchListener false
            // The CLEAR chip has no end icon, so it returns early above and never reaches this hit
            // test.
            if (event.action == MotionEvent.ACTION_UP) {
                // The removal zone is measured from the chip's right edge; e.g. a 200px-wide chip
                // with a 40px icon treats any release at x ≥ 160 as a removal.
                val drawableEnd = h.tvTag.width - h.tvTag.compoundDrawables[2].bounds.width()
                if (event.x >= drawableEnd) {
                    onClickRemoveTag(tagType)
                    // Consuming the up event stops the click listener, so a removal does not also
                    // fire onClickClearTag.
                    return@setOnTouchListener true
                }
            }
            false
        }
        binding.layoutTag.addView(h.rootView)
    }
}
