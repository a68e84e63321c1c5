/*
 * Holds one selectable reason; each instance gets a random UUID unless one is passed in.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import java.util.UUID

data class ReasonForConsult(
    val title: String,
    val isSelected: Boolean = false,
    val uuid: String = UUID.randomUUID().toString()
)
