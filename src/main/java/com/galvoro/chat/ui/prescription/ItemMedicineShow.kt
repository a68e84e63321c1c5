/*
 * Display model for one medicine row. basePrice is styled text, and isActive is true unless given.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.ui.text.AnnotatedString

data class ItemMedicineShow(
    val id: String,
    val medicineName: String,
    val basePrice: AnnotatedString,
    val quantity: String,
    val price: String,
    val note: String,
    val isShowDivider: Boolean,
    val isActive: Boolean = true,
)
