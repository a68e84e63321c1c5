package com.evrovik.manasocial.profile.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so either input can be passed through a Bundle.
 */
sealed class UpsertFieldInput: Parcelable {
    @Parcelize
    data object AddInput: UpsertFieldInput()
    @Parcelize
    data class EditInput(val index: Int): UpsertFieldInput()
}
