/*
 * Refuses a lone zero. When an add of '0' leaves the text exactly one character long, that char at
 * affectedPos is deleted, while zeros typed into longer text pass through.
 */
package com.galvoro.core.ui.edittext

import com.galvoro.core.ui.edittext.EditInfo.Companion.ACTION_ADD

internal class AddOnlyZero : HandleChar {
    override fun check(editInfo: EditInfo): HandleResponse? {
        if (editInfo.action != ACTION_ADD) {
            return null
        }
        if ('0' != editInfo.affectedChar) {
            return null
        }

        if (editInfo.source.length == 1) {
            // first zero is not allowed to be added
            val sbModifiedSource = StringBuilder(editInfo.source)
            sbModifiedSource.delete(editInfo.affectedPos, editInfo.affectedPos + 1)
            return HandleResponse(true, sbModifiedSource)
        }

        return null
    }
}
