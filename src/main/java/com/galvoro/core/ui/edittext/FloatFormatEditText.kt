/*
 * An EditText that keeps its content as a number with grouped integer digits and at most
 * MAX_DECIMAL_NUMBERS digits after '.'. On each text change the watcher runs the HandleChar checks
 * in order and takes the first handled result. It then strips everything but digits and '.',
 * regroups the integer part, writes the text back with itself detached, and places the cursor from
 * the unchanged tail length. Listeners then get realValue. forceSetText and setBigDecimal write
 * text without this reformatting.
 */
package com.galvoro.core.ui.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.galvoro.core.util.NumberUtils
import java.math.BigDecimal
import java.text.NumberFormat
import timber.log.Timber

/**
 * Format the edittext to two decimal fields.
 *
 */
class FloatFormatEditText : AppCompatEditText {


    /**
     * Tried in list order and the first handled response wins, so the order decides which rule
     * applies when several match.
     */
    private lateinit var handleChars: ArrayList<HandleChar>

    /**
     * Makes the watcher skip one change without reformatting or notifying; the watcher clears it
     * when it skips.
     */
    private var blockAutoFormat: Boolean = false

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context) : super(context, null) {
        init()
    }

    //<editor-fold desc="supporting listeners">
    private val listeners: MutableSet<OnValueChangedListener> = mutableSetOf()


    fun addValueChangedListener(listener: OnValueChangedListener) {
        listeners.add(listener)
    }

    fun removeValueChangedListener(listener: OnValueChangedListener) {
        listeners.remove(listener)
    }

    /**
     * Receives null when the field becomes empty or its text cannot be parsed.
     */
    private fun dispatchListener(value:BigDecimal?){
        if(listeners.isNotEmpty()){
            listeners.forEach {
                it.onValueChanged(this, value)
            }
        }
    }

    /**
     * The watcher resets the flag on the change this setText fires, so the reset afterwards only
     * matters if no change reached it; listeners are not notified.
     */
    fun forceSetText(charSequence:CharSequence?){
        blockAutoFormat = true
        setText(charSequence)
        blockAutoFormat = false
    }

    //</editor-fold>

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        integerFormat = NumberUtils.createCommonNumberFormat("#,###")

        handleChars = arrayListOf()
        handleChars.add(AddAlreadyDecimalSeparator('.'))
        handleChars.add(AddMoreThanLimitCharsAfterDecimalSeparator('.', MAX_DECIMAL_NUMBERS))
        handleChars.add(AddDecialSeparatorWithMoreThanMaxDecimalNumbers('.', MAX_DECIMAL_NUMBERS))
        handleChars.add(RemoveGroupSeparator(','))
        addTextChangedListener(textWatcherEdtTransaction)
    }

    private lateinit var integerFormat: NumberFormat
    private fun getOriginalText(str: CharSequence): String {
        // Keeps only digits and '.', so "1,234.5" becomes "1234.5".
        return str.toString().replace("[^0-9.]".toRegex(), "")
    }

    private fun getIntegerPart(str: CharSequence): String {
        val decimalSeparatorIndex = str.toString().lastIndexOf('.')
        // Takes the text before the last '.', or all of it when there is none, so "1234.5" gives
        // "1234".
        var amount = str.toString().substring(
            0, if (decimalSeparatorIndex == -1) {
                str.length
            } else {
                decimalSeparatorIndex
            }
        )
        amount = amount.replace("[^0-9]", "")
        return amount
    }

    private fun getDecimalPart(str: CharSequence): String {
        val decimalSeparatorIndex = str.toString().lastIndexOf('.')
        // Keeps the separator with the decimals, so "1234.5" gives ".5" and text without '.' gives
        // "".
        val contentAfterMantissa = str.toString().substring(
            if (decimalSeparatorIndex == -1) {
                str.length
            } else {
                decimalSeparatorIndex
            }, str.length
        )

        return contentAfterMantissa
    }

    private val textWatcherEdtTransaction: TextWatcher = object : HelperTextWatcher() {

        override fun customOnTextChanged(
            source: CharSequence,
            start: Int,
            before: Int,
            count: Int,
            unchangedCount: Int
        ) {

            // A forced set passes through unchanged and spends the flag here.
            if(blockAutoFormat){
                blockAutoFormat = false
                return
            }

            val length = source.length
            // Empty text is left as it is and reported as null.
            if(length == 0){
                dispatchListener(null)
                return
            }

            // Detached so the setText below does not re-enter this watcher; it is attached again
            // after the selection is set.
            this@FloatFormatEditText.removeTextChangedListener(this)

            // the watcher's own fields, captured before the builder shadows them
            val editAction = action
            // affectedChar is asserted non-null, so a change that reaches here with it null
            // throws.
            val editAffectedChar = affectedChar!!
            val editAffectedPos = affectedPos
            val builder = EditInfo.Builder()
                .apply {
                    action = editAction
                    affectedChar = editAffectedChar
                    this.start = start
                    this.before = before
                    this.count = count
                    affectedPos = editAffectedPos
                    this.source = source
                }

            val editInfo = builder.createEditInfo()
            var finalAmount: CharSequence = source

            // Only the first handled response is used; if none handles the change, the source is
            // formatted as typed.
            for (ch in handleChars)  {
                val response = ch.check(editInfo)
                if(response != null && response.handled){
                    finalAmount = response.result
                    break
                }
            }

            val orignalAmount = getOriginalText(finalAmount)
            var amount = getIntegerPart(orignalAmount)
            val afterMantissa = getDecimalPart(orignalAmount)

            //check if there's any number yet
            if (!TextUtils.isEmpty(amount)) {
                //if amount is not empty string we format it
                amount = NumberUtils.formatAsInteger(integerFormat, amount)
            }

            amount += afterMantissa

            setText(amount)

            // Puts the cursor unchangedCount chars before the end, so it keeps its distance from
            // the tail when grouping commas shift the text; "12,345" with unchangedCount 2 gives
            // position 4, and negative results are clamped to 0.
            var selectionPosition = amount.length - unchangedCount
            if(selectionPosition < 0){
                selectionPosition = 0
            }
            setSelection(selectionPosition)

            addTextChangedListener(this)

            // Reads back the text just set, so listeners get the value as it is now shown.
            dispatchListener(realValue())

        }
    }

    /**
     * Parses the shown text with grouping stripped and returns null, logging the exception, when
     * it does not parse, as with a lone ".".
     */
    fun realValue(): BigDecimal? {
        return try {
            BigDecimal(
                getOriginalText(text.toString()).replace('.', '.')
            )
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

    fun setBigDecimal(bigDecimal: BigDecimal?) {
        // Detached so the set text is not reformatted and listeners are not called; null clears
        // the field.
        removeTextChangedListener(textWatcherEdtTransaction)

        // The pattern asks for grouped integer digits, at least one of them, and two decimals.
        val format = NumberUtils.createCommonNumberFormat("#,##0.00")

        val textToSet = bigDecimal?.let {
            format.format(it)
        } ?: ""

        setText(textToSet)

        addTextChangedListener(textWatcherEdtTransaction)
    }


    companion object {
        /**
         * The decimal limit passed to both decimal checks.
         */
        const val MAX_DECIMAL_NUMBERS = 2

    }

}
