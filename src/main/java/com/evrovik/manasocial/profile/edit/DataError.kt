/*
 * Sealed profile edit input errors, each turned into shown text by a composable extension.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evrovik.manasocial.R

/** Input errors shown under the profile edit fields. */
sealed interface DataError {
    sealed interface Name : DataError {
        data object Invalid : Name
    }
}

/**
 * Composable because stringResource reads resources from the composition.
 */
@Composable
fun DataError.toMessage(): String = when (this) {
    DataError.Name.Invalid -> stringResource(R.string.social_invalid_display_name)
}
