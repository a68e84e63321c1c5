/*
 * Rejects a decimal separator typed so that more than maxDecimalNumbers characters would follow
 * it. It counts the characters after start and, above the limit, deletes the separator at
 * affectedPos.
 */
package com.galvoro.core.ui.edittext

import com.galvoro.core.ui.edittext.EditInfo.Companion.ACTION_ADD

internal class AddDecialSeparatorWithMoreThanMaxDecimalNumbers(
    val decimalSeparator:Char,
    val maxDecimalNumbers: Int) : HandleChar
{
    override fun check(editInfo: EditInfo): HandleResponse? {
        if (editInfo.action != ACTION_ADD) {
            return null
        }
        if (decimalSeparator != editInfo.affectedChar) {
            return null
        }

        val source: CharSequence = editInfo.source
        // "1234" with '.' added at start 1 gives "1.234": 5 - 1 - 1 = 3 is over 2, so the
        // separator is removed.
        if (source.length - editInfo.start - 1 > maxDecimalNumbers) {
            val sbModifiedSource = StringBuilder(editInfo.source)
            // delete the last char added which caused an error
            sbModifiedSource.delete(editInfo.affectedPos, editInfo.affectedPos + 1)
            return HandleResponse(true, sbModifiedSource)
        }

        return null
    }

}
