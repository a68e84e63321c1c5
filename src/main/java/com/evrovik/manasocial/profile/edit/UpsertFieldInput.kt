package com.evrovik.manasocial.profile.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so any input can be passed through a Bundle.
 */
sealed class UpsertFieldInput: Parcelable {
    @Parcelize
    data object AddInput: UpsertFieldInput()
    @Parcelize
    data class EditInput(val index: Int): UpsertFieldInput()
}

/** Saves the entry to the doctor's IAM profile instead of the social profile. */
@Parcelize
data object SaveIamInput: UpsertFieldInput()
