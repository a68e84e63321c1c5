/*
 * View helpers. formatNumberWithoutComma renders a number as plain two-decimal text, and
 * reformatWithValidNumber uses it to cut over-precise input in an EditText.
 */
package com.galvoro.evrovik.ui.widget

import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun Number?.formatNumberWithoutComma(): String? {
    // A null receiver is formatted as 0, giving "0.00".
    val amount = this ?: 0
    return NumberFormat.getInstance(Locale.ENGLISH).apply {
        // FLOOR cuts extra digits toward negative infinity: 12.349 becomes "12.34" and -1.005
        // becomes "-1.01".
        roundingMode = RoundingMode.FLOOR
        isGroupingUsed = false
        this.minimumFractionDigits = 2
        this.maximumFractionDigits = 2
    }.format(amount)
}

fun EditText.reformatWithValidNumber() {
    val value = text?.toString() ?: return
    val valueDecimal = value.toBigDecimalOrNull() ?: return
    // Text that is not a number, or has two or fewer decimals, is left alone.
    if (valueDecimal.scale() <= 2) return

    setText(valueDecimal.formatNumberWithoutComma())
    // Moves the cursor to the end, after the replaced text.
    setSelection(text.length)
}

fun TextView?.setTextAutoVisible(text: CharSequence?) {
    val view = this ?: return
    view.visibility =
        if (text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    view.text = text ?: ""
}

fun EditText.trim() = text.trim().toString()
