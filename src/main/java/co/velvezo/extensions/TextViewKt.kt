package co.velvezo.extensions

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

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

/** The text without leading and trailing blanks. */
val TextView.trimText: String
    get() = textAsString.trim()

@JvmName("trimTextOf")
fun TextView.getTrimText(): String = trimText

fun TextView.textString(): String = textAsString

/** Underlines the whole text. */
fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** The text after each change, starting with none; the listener is removed when collection stops. */
fun TextView.afterTextChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
