/*
 * Accepts a string argument and discards it; invocation does nothing.
 */
package com.evrovik.manasocial.profile.edit

private class EditSpecialtiesStringNoOp : (String) -> Unit { override fun invoke(s: String) {} }
