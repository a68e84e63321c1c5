/*
 * Holds the magic token and the optional SSO provider and ID token, parcelable through @Parcelize.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmGovernmentInput(
    val magicToken: String?,
    val provider: String?,
    val idToken: String?,
) : Parcelable
