/*
 * Rejects a second decimal separator. On an add whose char is the separator, it searches the text
 * after the first separator for another one. If it finds one, it returns the source with the char
 * at affectedPos deleted.
 */
package com.galvoro.core.ui.edittext

import com.galvoro.core.ui.edittext.EditInfo.Companion.ACTION_ADD

internal class AddAlreadyDecimalSeparator(val decimalSeparator:Char) : HandleChar {
    override fun check(editInfo: EditInfo): HandleResponse? {
        if (editInfo.action != ACTION_ADD) {
            return null
        }
        if (decimalSeparator != editInfo.affectedChar) {
            return null
        }

        val originalCharseq = editInfo.source.toString()
        val posDecimalSeparator = originalCharseq.indexOf(decimalSeparator)
        // For "12.5." the part after the first '.' is "5.", which holds another '.', so with
        // affectedPos 4 the result is "12.5".
        val afterSeparator = originalCharseq.substring(posDecimalSeparator + 1, originalCharseq.length)
        val posSecondDecimalSeparator = afterSeparator.indexOf(decimalSeparator)
        if (posSecondDecimalSeparator >= 0) {

            val sbModifiedSource = StringBuilder(originalCharseq)
            // delete the last char added which caused an error
            sbModifiedSource.delete(editInfo.affectedPos, editInfo.affectedPos + 1)
            return HandleResponse(true, sbModifiedSource)
        }
        return null
    }

}
