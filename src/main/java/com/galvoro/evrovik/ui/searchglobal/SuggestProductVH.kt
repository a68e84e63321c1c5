/*
 * Shows a product suggestion whose name has its first case-insensitive match of the search query
 * styled with the semibold font's style. Taps go to the supplied listener through the base
 * holder's action trigger.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSearchProductBinding

class SuggestProductVH(
    binding: ItemSearchProductBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<SearchProduct, ItemSearchProductBinding>(binding) {

    init {
        // The click listener is registered once when the holder is built rather than on every
        // bind.
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    /**
     * A null name or query becomes an empty string, so indexOf always gets non-null input. For the
     * name "Vitamin C" and the query "min", start is 4 and the span covers 4 to 7. With an empty
     * query, start is 0 and the span has zero length.
     */
    override val bindView: ItemSearchProductBinding.(item: SearchProduct) -> Unit = {
        val productsName = it.productsName.orEmpty()
        val query = it.query.orEmpty()
        val start = productsName.indexOf(string = query, ignoreCase = true)

        // Use the semibold font's style for the matched part, falling back to the default style
        val bold = StyleSpan(
            ResourcesCompat.getFont(context(), R.font.inter_semibold)?.style
                ?: Typeface.DEFAULT.style
        )
        val builder = SpannableStringBuilder(productsName)
        if (start != -1)
            builder.setSpan(
                bold,
                start,
                start + query.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        tvProductName.text = builder
    }

}
