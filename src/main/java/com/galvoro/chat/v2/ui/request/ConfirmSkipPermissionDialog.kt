/*
 * Bottom-sheet dialog built in Compose on BaseMVVMBSDialog. It shows a centered skip_confirmation
 * text above two full-width buttons. Each button's click handler does nothing but call
 * notifyAction with a DialogInterface button code.
 */
package com.galvoro.chat.v2.ui.request

import android.content.DialogInterface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.bottomsheet.DefaultLayoutTemplateBS
import com.galvoro.compose.common.bottomsheet.DefaultVerticalActionBS
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.evrovik.R

/**
 * Asks before the consult goes on without the missing permissions: Skip answers
 * [DialogInterface.BUTTON_POSITIVE], Cancel [DialogInterface.BUTTON_NEGATIVE]; the caller closes it.
 */
class ConfirmSkipPermissionDialog : BaseMVVMBSDialog<BaseViewModel, CoreVMPF2>() {

    /**
     * The override through which BaseMVVMBSDialog gets this sheet's content.
     */
    @Composable
    override fun SetupContent() {
        // title is an empty lambda, so the title slot renders nothing.
        DefaultLayoutTemplateBS(
            title = {},
            content = {
                AppTextNormal15(text = stringResource(R.string.skip_confirmation), textAlign = TextAlign.Center)
            },
            actions = {
                DefaultVerticalActionBS {
                    // The blue skip_1 button is declared first in the action group, ahead of the
                    // gray cancel button.
                    AppButtonBlue(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.skip_1)) {
                        notifyAction(DialogInterface.BUTTON_POSITIVE)
                    }
                    // The gray button shows the shared cancel string.
                    AppButtonGray(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.cancel)) {
                        notifyAction(DialogInterface.BUTTON_NEGATIVE)
                    }
                }
            }
        )
    }
}
