/*
 * One selectable medicine row, with its checked state and optional confirmation flag.
 */
package com.galvoro.chat.ui.prescription

import com.evrovik.entities.consult.Medicine

data class SelectMedicine(
    val selected: Boolean,
    val medicine: Medicine?,
    val confirmMedicine: Boolean?
)
