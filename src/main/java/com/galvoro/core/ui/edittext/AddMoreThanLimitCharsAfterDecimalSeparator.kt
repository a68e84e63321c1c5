/*
 * Trims characters typed after the decimal separator beyond maxDecimalNumbers. It acts only on
 * adds whose start lies after the first separator. It deletes the excess ending at affectedPos,
 * but never more than count chars, so text that was already there stays.
 */
package com.galvoro.core.ui.edittext

import com.galvoro.core.ui.edittext.EditInfo.Companion.ACTION_ADD

internal class AddMoreThanLimitCharsAfterDecimalSeparator(
    val decimalSeparator: Char,
    val maxDecimalNumbers: Int,
) : HandleChar {

    override fun check(editInfo: EditInfo): HandleResponse? {
        if (editInfo.action != ACTION_ADD) {
            return null
        }

        val originalCharseq = editInfo.source.toString()
        val posDecimalSeparator = originalCharseq.indexOf(decimalSeparator)
        if (posDecimalSeparator == -1) {
            return null
        }
        if (editInfo.start > posDecimalSeparator &&
            (originalCharseq.length - posDecimalSeparator - 1) > maxDecimalNumbers
        ) {
            val sbModifiedSource = StringBuilder(originalCharseq)
            // "1.23" with "45" added at start 4 and count 2 gives "1.2345": 4 decimals, 2 over,
            // min(2, 2) = 2, so with affectedPos 5 the range 4 to 6 is deleted, leaving "1.23".
            val excessDecimals = minOf((originalCharseq.length - posDecimalSeparator - 1) - maxDecimalNumbers, editInfo.count)
            // delete the last chars added which caused an error, never text that was there before
            sbModifiedSource.delete(editInfo.affectedPos + 1 - excessDecimals, editInfo.affectedPos + 1)
            return HandleResponse(true, sbModifiedSource)
        }
        return null
    }

}
