/*
 * Shows the view model's error message in an alert that clears the message on dismiss, then adds
 * its shared loading overlay.
 */
package com.galvoro.compose

import androidx.compose.runtime.Composable
import com.galvoro.compose.dialog.ShowErrorAlert

@Composable
fun <T : BaseViewModel> DefaultSetup(model: T) {
    ShowErrorAlert(
        message = model.message,
        onDismiss = { model.message = null }
    )
    SetupCommonLoading(model)
}
