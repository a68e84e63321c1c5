/*
 * Parcelable arguments for the select sheet: options, title, preselected index, title visibility.
 */
package com.galvoro.core.ui.dialog.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BSSelectInput(
    val options: List<BSSelectOption>?,

    val title: String?,

    val selectedPos: Int?,

    val showTitle: Boolean = true,
) : Parcelable
