/*
 * When a removed character is the group separator, also deletes the character just before
 * affectedPos and returns the edited text as handled.
 */
package com.galvoro.core.ui.edittext

class RemoveGroupSeparator(val groupSeparator: Char) : HandleChar {

    override fun check(editInfo: EditInfo): HandleResponse? {
        // only react to removals
        if (editInfo.action != 2) return null
        if (groupSeparator != editInfo.affectedChar) return null
        val builder = StringBuilder(editInfo.source)
        builder.delete(editInfo.affectedPos - 1, editInfo.affectedPos)
        return HandleResponse(true, builder)
    }
}
