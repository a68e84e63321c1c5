/*
 * Binds a search result row and sets the row's click to trigger the given listener. It shows the
 * product name with the first case-insensitive match of the search text styled with the semibold
 * font's style.
 */
package com.galvoro.evrovik.ui.personalcare

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSearchProductBinding

class ProductSearchVH(v: ItemSearchProductBinding,
                      onClickListener: OnActionItemListener
): BaseViewHolder<FoundProduct, ItemSearchProductBinding>(v) {
    init {
        v.rootView.setOnClickListener { triggerAction(onClickListener) }
    }
    /**
     * A null name becomes empty. A font that fails to load falls back to the default typeface
     * style.
     */
    override val bindView: (ItemSearchProductBinding, FoundProduct) -> Unit = { binding, data->
        val productName = data.product.name ?: ""
        val startIndex = productName.indexOf(data.text, ignoreCase = true)
        val semiBoddyFont = ResourcesCompat.getFont(context(), R.font.inter_semibold)
        val semiBoldStyle = StyleSpan(semiBoddyFont?.style ?: Typeface.DEFAULT.style)

        val spannableStringBuilder = SpannableStringBuilder(productName)
        if(startIndex != -1) {
            // Only the first match is styled. With the name "Vitamin C Serum" and the text "c s",
            // the span covers indices 8 to 11, which is "C S". Empty text matches at 0, which
            // gives a zero-length span.
            spannableStringBuilder.setSpan(semiBoldStyle, startIndex, startIndex + data.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvProductName.text = spannableStringBuilder
    }
}
