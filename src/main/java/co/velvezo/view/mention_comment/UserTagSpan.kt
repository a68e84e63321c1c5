/*
 * Foreground colour span that also carries the raw text behind a displayed mention.
 */
package co.velvezo.view.mention_comment

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class UserTagSpan(val rawText: String, @ColorInt val color: Int) : ForegroundColorSpan(color)
