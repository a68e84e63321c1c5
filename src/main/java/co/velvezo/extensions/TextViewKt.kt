package co.velvezo.extensions

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from the colour resource [res]. */
fun TextView.setColorText(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColor(context, res))
}

fun TextView.setTextAndColor(text: CharSequence?, @ColorInt color: Int) {
    this.text = text
    setTextColor(color)
}

/** The text as a String, "" when there is none. */
val TextView.textAsString: String
    get() = text?.toString().orEmpty()

@JvmName("textAsStringOf")
fun TextView.getTextAsString(): String = textAsString
