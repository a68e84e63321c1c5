/*
 * Wraps the Material3 AlertDialog in a styled app dialog and builds a text-only error alert on top
 * of it. AppAlertDialog composes the dialog only while openDialog is true, so the caller owns the
 * open state and must flip it to close. It fixes a white container, 28dp rounded corners and the
 * title and text colors. ShowErrorAlert derives the open state from its message and fills the
 * title and text slots with app text styles.
 */
package com.galvoro.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal24
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Main_blue

/**
 * Two close paths exist: onDismissRequest is handed to AlertDialog for back presses or taps
 * outside, while onDismiss runs only when the confirm button is clicked.
 */
@Composable
fun AppAlertDialog(
    modifier: Modifier = Modifier.fillMaxWidth(),
    openDialog: Boolean,
    onDismissRequest: () -> Unit,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    titleColor: Color = BLACK_1,
    textColor: Color = BLACK_1,
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    confirmButton: @Composable () -> Unit = { AppTextNormal14(text = "好的", color = Main_blue) },
) {
    // When false, nothing is composed at all, so no dialog state survives between openings.
    if (openDialog) {
        // The confirmButton argument is only content; it is wrapped in a TextButton whose click
        // calls onDismiss. A null dismissButton leaves no dismiss button.
        AlertDialog(
            modifier = modifier,
            onDismissRequest = onDismissRequest,
            confirmButton = { TextButton(onClick = { onDismiss() }) { confirmButton() } },
            dismissButton = dismissButton,
            title = title,
            text = text,
            properties = properties,
            containerColor = Color.White,
            shape = RoundedCornerShape(28.dp),
            titleContentColor = titleColor,
            textContentColor = textColor,
        )
    }
}

/**
 * The message is non-empty, so the preview always renders the dialog open.
 */
@Preview
@Composable
fun Preview_ShowErrorAlert() {
    ShowErrorAlert(
        "Invalid Code",
        "Your company invitation code has been expired or invalid. Please contact your administrator for support."
    )
}

/**
 * Both callbacks default to no-ops, so without them the dialog stays open until message changes.
 */
@Composable
fun ShowErrorAlert(
    title: String? = null,
    message: String?,
    onDismissRequest: () -> Unit = {},
    onDismiss: () -> Unit = {},
    confirmButton: @Composable () -> Unit = { AppTextNormal14(text = "好的", color = Main_blue) },
) {
    // The dialog shows only while message is neither null nor empty, so callers close it by clearing
    // message, usually from onDismiss or onDismissRequest.
    AppAlertDialog(
        openDialog = !message.isNullOrEmpty(),
        onDismissRequest = onDismissRequest,
        title = {
            if (!title.isNullOrEmpty()) {
                // The title lambda itself is never null, so the title slot is always passed; for a
                // null or empty title it simply draws nothing.
                AppTextNormal24(
                    modifier = Modifier.fillMaxWidth(),
                    title
                )
            }
        },
        text = {
            AppTextNormal14(
                modifier = Modifier.fillMaxWidth(),
                text = message ?: ""
            )
        },
        onDismiss = onDismiss,
        confirmButton = confirmButton,
    )
}
