/*
 * Sealed keys for the create-account name and email fields, each typed to String.
 */
package com.galvoro.evrovik.ui.login.v2

sealed class CreateAccField<T> {
    object FirstName : CreateAccField<String>()
    object LastName : CreateAccField<String>()
    object Email : CreateAccField<String>()
}
