/*
 * One input rule: returns a response to rewrite the text, or null to let the change pass.
 */
package com.galvoro.core.ui.edittext

interface HandleChar {

    fun check(editInfo: EditInfo): HandleResponse?
}
