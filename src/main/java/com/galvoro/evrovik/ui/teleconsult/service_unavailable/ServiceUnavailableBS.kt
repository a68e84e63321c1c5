/*
 * Shows a bottom sheet with an illustration, a centered message and one button, built on an MVVM
 * bottom-sheet dialog base. Callers pass the message in the Bundle from newArgs, and SetupContent
 * reads it back under the same key to render MainContent. Pressing the button passes -1 to
 * notifyAction and then dismisses the sheet. onCreate sets a transparent style with no title, and
 * onCreateDialog opens the sheet fully expanded.
 */
package com.galvoro.evrovik.ui.teleconsult.service_unavailable

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.bottomsheet.DefaultLayoutTemplateBS
import com.galvoro.compose.common.bottomsheet.DefaultVerticalActionBS
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.evrovik.R

class ServiceUnavailableBS: BaseMVVMBSDialog<BaseViewModel, CoreVMPF2>() {

    companion object {
        val KEY_EXTRA_MSG = "extra_msg"

        /**
         * A null msg is stored as null, and SetupContent then shows an empty message.
         */
        fun newArgs(
            msg: String?
        ): Bundle {
            val args = Bundle()
            args.putString(KEY_EXTRA_MSG, msg)
            return args
        }
    }

    @Preview
    @Composable
    private fun PreviewMainContent() {
        MainContent("We are sorry, the service is not available at the moment.")
    }

    @Composable
    fun MainContent(
        msg: String,
        onClickSkip: () -> Unit = {}
    ) {
        DefaultLayoutTemplateBS({}, content = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                AppImage(
                    modifier = Modifier.size(160.dp, 140.dp),
                    resId = R.drawable.ic_service_unavailable
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            AppTextNormal15(
                text = msg,
                textAlign = TextAlign.Center
            )
        }, actions = {
            DefaultVerticalActionBS {
                AppButtonGrayV2(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.got_it),
                ) {
                    onClickSkip.invoke()
                }
            }
        })
    }

    @Composable
    override fun SetupContent() {
        val arguments = this.arguments
        // Falls back to an empty string when the arguments are missing or the key holds null, so
        // MainContent always gets non-null text.
        val msg = arguments?.getString(KEY_EXTRA_MSG) ?: ""
        MainContent(msg) {
            // Reports the action first, then closes the sheet.
            notifyAction(-1)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate and before the dialog is built, because setStyle only
        // affects dialogs that are created afterwards.
        setStyle(STYLE_NO_TITLE, com.evrovik.ai.chat.R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
