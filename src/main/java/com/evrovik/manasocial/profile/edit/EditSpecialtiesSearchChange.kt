/*
 * Takes a search string and ignores it; invoking it has no effect.
 */
package com.evrovik.manasocial.profile.edit

private class EditSpecialtiesSearchChange : (String) -> Unit {
    override fun invoke(value: String) {}
}
