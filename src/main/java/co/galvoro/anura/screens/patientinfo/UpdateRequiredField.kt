/*
 * Keys for validated profile fields, typed by the value each checker accepts.
 */
package co.galvoro.anura.screens.patientinfo

import java.util.Calendar

sealed class UpdateRequiredField<T> {
    object Dob : UpdateRequiredField<Calendar>()
    object Gender : UpdateRequiredField<String>()
}
