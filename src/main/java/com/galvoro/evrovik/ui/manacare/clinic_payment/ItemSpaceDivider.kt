/*
 * Marks a spacer row, where each default instance gets a fresh random UUID and so never equals
 * another.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import java.util.UUID

data class ItemSpaceDivider(
    val uuid: UUID = UUID.randomUUID()
)
