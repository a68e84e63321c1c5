/*
 * Shows a check-in error in an alert dialog. Two flags derived from the error decide whether the
 * dialog opens and whether it shows a close-only layout or one that adds a policy option.
 */
package com.galvoro.evrovik.ui.manacare.checkin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.dialog.AppAlertDialog
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.CustomError

data class CheckInErrorDialog(
    val error: CustomError?,
    val onClickClose: ActionUnit,
    val onClickPolicy: ActionUnit
): BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The as? cast gives null for a null error or a non-String extra, so only this exact
        // String turns on the policy layout.
        val enablePolicy = error?.extra as? String == "NOT_ELIGIBLE_CLINIC_TYPE"
        // A null error or an empty message keeps the dialog closed.
        val showError = !error?.errorMsg.isNullOrEmpty()

        AppAlertDialog(
            openDialog = showError,
            onDismissRequest = {

            },
            title = {

            },
            text = {
                AppTextNormal14(
                    modifier = Modifier.fillMaxWidth(),
                    text = error?.errorMsg.orEmpty(),
                )
            },
            onDismiss = {
                onClickPolicy()
            },
            dismissButton =  {
                if (enablePolicy) {
                    TextButton(
                        onClick = { onClickClose() },
                    ) {

                    }
                }
            },
            confirmButton = {
                if (enablePolicy) {
                    // In the policy layout this slot holds only styled text, and onClickPolicy is
                    // wired to the dialog's onDismiss instead.
                    AppTextNormal15(
                        text = stringResource(R.string.check_policy),
                        color = Blue_0984E3
                    )
                } else {
                    // Without the policy code, this button is the only one and it closes the
                    // dialog.
                    TextButton(
                        onClick = { onClickClose() },
                    ) {

                    }
                }
            }
        )
    }


}
