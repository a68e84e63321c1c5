package com.galvoro.alert.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.galvoro.alert.R

object AlertUtils {
    @JvmStatic
    fun getFormattedNotiMessage(originalMsg: String?, context: Context): CharSequence {
        // Null or empty input returns an empty CharSequence and builds no spans.
        if (originalMsg.isNullOrEmpty()) {
            return ""
        }

        // Every odd segment between "**" markers is shown in the semibold font
        val splited = originalMsg.split("**")
        val lstName = arrayListOf<String>()
        val lstStart = arrayListOf<Int>()
        // For "Hi **Ann** there" the pieces are "Hi ", "Ann", " there". "Ann" (index 1) is kept
        // for bolding, and the joined text "Hi Ann there" no longer has the markers.
        val messageResult = buildString { splited.forEachIndexed { index, s -> if (index % 2 != 0) { lstName.add(s); lstStart.add(length) }; append(s) } }

        val messageResultSpannable = SpannableStringBuilder.valueOf(messageResult)

        lstName.forEachIndexed { i, it ->
            // Offsets are recorded in the joined text while it is built, because offsets in originalMsg would be
            // shifted by the removed "**" markers.
            val startIndex = lstStart[i]
            messageResultSpannable.setSpan(
                StyleSpan(ResourcesCompat.getFont(context, R.font.inter_semibold)?.style ?: Typeface.DEFAULT.style),
                startIndex,
                startIndex + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return messageResultSpannable
    }
}
