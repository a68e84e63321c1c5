/*
 * Shows a bottom sheet that asks the user to confirm re-approving a moderated post and returns
 * that post to the caller. The post is put into a bundle by newArgs, read back by getDataFrom and
 * written again by onSaveInstanceState, always under KEY_POST. Confirming sends RESULT_OK through
 * notifyAction with the same post under KEY_POST, which getResult reads back, while Cancel or the
 * close action only dismiss the sheet. The sheet uses a transparent no-title style and opens fully
 * expanded.
 */
package com.evrovik.manasocial.moderation_post.reject

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.AppBottomSheetView
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class ReApproveBSFragment : BaseMVVMBSDialog<BaseViewModel, SocialVMPF>() {
    companion object {
        /**
         * One key serves the arguments, the saved state and the result bundle, so all three must
         * keep using it.
         */
        const val KEY_POST = "KEY_POST"

        /**
         * A null post is allowed and is stored as a null value under KEY_POST.
         */
        fun newArgs(post: SocialPostUI?): Bundle {
            return bundleOf(KEY_POST to post)
        }

        /**
         * Returns null when the bundle holds no post under KEY_POST.
         */
        fun getResult(bundle: Bundle): SocialPostUI? {
            // From API 33 (Tiramisu) the typed getParcelable overload is used; older versions fall
            // back to the untyped call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_POST, SocialPostUI::class.java)
            } else {
                bundle.getParcelable(KEY_POST)
            }
        }
    }

    private var post: SocialPostUI? = null

    /**
     * This is the only place post is read from a bundle; if the bundle lacks KEY_POST, post
     * becomes null and a later confirm returns null.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(KEY_POST, SocialPostUI::class.java)
        } else {
            bundle.getParcelable(KEY_POST)
        }
    }

    override fun logScreenFirebase() {
        // Nothing is logged until analytics has been initialised, and SCREEN_CLASS is sent as
        // null.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialModerationReapproveConfirm",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetTransparentTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to create a BottomSheetDialog and throws if it creates
        // any other dialog type.
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.apply {
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the collapsed height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the post under the same KEY_POST that getDataFrom reads.
        outState.putParcelable(KEY_POST, post)
    }

    @Composable
    override fun SetupContent() {
        AppBottomSheetView(
            title = stringResource(R.string.social_title_re_approve_post),
            onClose = {
                dismiss()
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppText(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    text = stringResource(R.string.social_re_approve_post_confirm),
                    style = TextStyles.Text15,
                )
                AppText(
                    modifier = Modifier
                        .padding(vertical = 12.dp),
                    text = stringResource(R.string.social_re_approve_post_confirm_des),
                    style = TextStyles.Text15,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons take weight 1F, so each takes half the row width left after the
                    // 8.dp gap.
                    AppButtonSecondary(
                        text = stringResource(R.string.social_cancel),
                        modifier = Modifier.weight(1F),
                        onClick = {
                            dismiss()
                        }
                    )
                    AppButton(
                        text = stringResource(R.string.social_confirm),
                        modifier = Modifier.weight(1F),
                        onClick = {
                            notifyAction(RESULT_OK) {
                                // The post written here, possibly null, is what getResult returns
                                // to the caller, and the result is sent before dismiss is called.
                                putParcelable(KEY_POST, post)
                            }
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
