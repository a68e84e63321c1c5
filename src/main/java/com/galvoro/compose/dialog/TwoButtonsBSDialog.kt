/*
 * Shows a two-button prompt as a bottom sheet dialog whose content is drawn with Compose. The
 * input arrives as a parcelable in the argument Bundle under EXTRA_INPUT. getDataFrom reads it
 * into the lateinit input, and onSaveInstanceState writes it back under the same key. SetupContent
 * hands that input to the stateless DialogView and maps its three taps onto AlertDialog button
 * codes through notifyAction.
 */
package com.galvoro.compose.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.jetpack_compose_base.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class TwoButtonsBSDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory>() {

    /**
     * Set only by getDataFrom; SetupContent and onSaveInstanceState read it, so they must run
     * after it or they throw UninitializedPropertyAccessException.
     */
    lateinit var input : TwoButtonsBSInput

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // API 33 and above use the type-checked getParcelable overload; older releases fall back
        // to the deprecated untyped one.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INPUT, TwoButtonsBSInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_INPUT)
        }
        // A Bundle without EXTRA_INPUT throws NullPointerException here, and one holding another
        // Parcelable type throws ClassCastException.
        input = parcelable!! as TwoButtonsBSInput
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before onCreateDialog builds the dialog
        // with the transparent bottom sheet theme.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    /**
     * Requires the base dialog to be a BottomSheetDialog; any other type throws ClassCastException
     * at this cast.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        this.fixExpandedDrag(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current input under EXTRA_INPUT, the key getDataFrom reads.
        outState.putParcelable(EXTRA_INPUT, input)
    }

    @Composable
    override fun SetupContent() {
        // Close and the start button both report BUTTON_NEGATIVE and the end button reports
        // BUTTON_POSITIVE, so a listener cannot tell a close tap from a start tap.
        DialogView(
            input.title,
            input.message,
            input.btnStart,
            input.btnEnd,
            modifier = Modifier.fillMaxWidth(),
            onStartClick = { notifyAction(AlertDialog.BUTTON_NEGATIVE) },
            onEndClick = { notifyAction(AlertDialog.BUTTON_POSITIVE) },
            onCloseClick = { notifyAction(AlertDialog.BUTTON_NEGATIVE) }
        )
    }

    companion object {
        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: TwoButtonsBSInput): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }
    }
}

/**
 * Draws the title, close icon, message and two equal-width buttons only from its parameters and
 * keeps no state; every callback defaults to a no-op.
 */
@Composable
fun DialogView(
    title: String,
    message: String,
    startButton: ButtonConfig,
    endButton: ButtonConfig,
    modifier: Modifier = Modifier,
    onStartClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Clipping before background makes the white fill follow the 12dp rounded top corners while
    // the bottom stays square.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header: title & close button
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = title,
                modifier = Modifier.weight(1f).padding(start = 40.dp),
                style = TextStyles.Text17.semiBold,
                textAlign = TextAlign.Center
            )
            // Order matters: clip makes a circle from the 50 percent corners, clickable follows so
            // its ripple stays inside that circle, and padding after clickable widens the touch
            // area to 40dp.
            Modifier
                .customTag("btn_close")
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onCloseClick)
                .padding(8.dp)
                .size(24.dp)
                .let { AppImage(it, R.drawable.ic_circle_close_gray) }
        }

        HorizontalDivider(thickness = 1.dp, color = Gray_EFF2F5)

        AppText(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = message,
            style = TextStyles.Text15
        )

        // Buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row evenly: at 360dp wide, 360 minus
            // 32 padding minus 8 spacing leaves 320dp, 160dp each.
            AppButton(
                text = startButton.title,
                modifier = Modifier.weight(1f),
                textColor = Color(startButton.textColor),
                containerColor = Color(startButton.bgColor),
                onClick = onStartClick
            )
            AppButton(
                text = endButton.title,
                modifier = Modifier.weight(1f),
                textColor = Color(endButton.textColor),
                containerColor = Color(endButton.bgColor),
                onClick = onEndClick
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun PreviewDialogView() {
    // toArgb turns each Compose Color into the packed Int that the colour fields of ButtonConfig
    // hold.
    val startButton = ButtonConfig(
        title = "Start",
        bgColor = Color.Red.toArgb(),
        textColor = Color.White.toArgb()
    )

    val endButton = ButtonConfig(
        title = "End",
        bgColor = Color.Blue.toArgb(),
        textColor = Color.White.toArgb()
    )

    DialogView(
        title = "Title",
        message = "Message",
        startButton = startButton,
        endButton = endButton,
        onStartClick = {},
        onEndClick = {},
        onCloseClick = {}
    )
}
