/*
 * Parcelable input for the language picker: the options and the currently selected index.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseLangInput(
    val languages: List<LangModel>?,
    val selectedPos: Int?
): Parcelable
