/*
 * Shows a bottom sheet that asks the user whether to keep the post being written as a draft or
 * throw it away, and reports the choice through notifyAction from the base dialog. The dialog
 * opens fully expanded, logs a screen view to Firebase Analytics when it is set up, and draws its
 * Compose content inside AppBottomSheetView. Each button reports its action code first and only
 * then dismisses the sheet. Closing the sheet from its title bar dismisses it without reporting
 * any code.
 */
package com.evrovik.manasocial.create_posts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.views.AppBottomSheetView
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class SaveDraftPostBSFragment : BaseMVVMBSDialog<BaseViewModel, SocialVMPF>() {

    companion object {
        /**
         * Code reported when the user chooses discard. It has to differ from
         * DialogInterface.BUTTON_POSITIVE, which is -1, so whoever receives the code can tell the
         * two choices apart.
         */
        const val ACTION_DISCARD = 999
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent theme lets the sheet's own Compose background and shape show instead of
        // the default dialog frame.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base dialog class to build a BottomSheetDialog and throws if it
        // does not. With skipCollapsed set, dragging the sheet down hides it instead of stopping
        // at a half-open peek.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun logScreenFirebase() {

        // Logging is skipped when analytics has not been set up, so the dialog still works with no
        // Firebase instance.
        if (isAnalyticsInitialized()) {

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "SocialSaveDraft")
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            getFirebaseAnalytics()
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    @Composable
    override fun SetupContent() {

        AppBottomSheetView(
            title = stringResource(id = R.string.social_title_save_post_as_draft),
            onClose = { dismiss() }) {

            Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                AppText(
                    text = stringResource(R.string.social_confirm_save_post_draft),
                    modifier = Modifier.padding(top = 16.dp),
                    textStyle = TextStyles.Text15
                )

                Spacer(Modifier.height(24.dp))

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {

                    AppButtonSecondary(
                        text = stringResource(R.string.social_save_as_draft),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            notifyAction(DialogInterface.BUTTON_POSITIVE)
                            dismiss()
                        }
                    )

                    AppButton(
                        text = stringResource(R.string.social_discard),
                        modifier = Modifier.weight(1f),
                        containerColor = Colors.AlertError500,
                        onClick = {
                            notifyAction(ACTION_DISCARD)
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
