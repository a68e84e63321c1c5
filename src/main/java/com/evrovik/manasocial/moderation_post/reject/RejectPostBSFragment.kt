/*
 * A bottom sheet dialog lets the user pick a reason for rejecting or removing a post, backed by
 * RejectPostVM. Arguments from newArgs carry the post ID and mode. onCreate passes them to the
 * view model, loads the reasons, and listens for the rejected-post event, which sends the ID back
 * with RESULT_OK and closes the sheet. The Compose content reads reasons and validity from the
 * view model and sends edits and the apply action back to it.
 */
package com.evrovik.manasocial.moderation_post.reject

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.views.AppBottomSheetView
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class RejectPostBSFragment : BaseMVVMBSDialog<RejectPostVM, SocialVMPF>() {
    companion object {
        const val KEY_POST = "KEY_POST"
        const val KEY_REMOVE = "KEY_REMOVE"

        /**
         * isRemove defaults to false, so leaving it out opens the sheet in reject mode; postID may
         * be null.
         */
        fun newArgs(postID: String?, isRemove: Boolean = false) = bundleOf(
            KEY_POST to postID,
            KEY_REMOVE to isRemove
        )

        /**
         * Reads the ID stored under KEY_POST by the result callback in onCreate, or null if that
         * key is missing.
         */
        fun getResult(bundle: Bundle) = bundle.getString(KEY_POST)
    }

    override fun logScreenFirebase() {
        val screen = if (viewModel.isRemoveMode) {
            "SocialRemovePostFeedback"
        } else {
            "SocialRejectFeedback"
        }
        // The screen view is logged only once analytics is initialized; otherwise nothing is sent.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "screen_view",
                bundleOf("screen_name" to screen, "screen_class" to null)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetTransparentTheme
        )
        val id = arguments?.getString(KEY_POST)
        // getBoolean gives false for a missing key, and the whole value is null when there are no
        // arguments.
        val isRemoveMode = arguments?.getBoolean(KEY_REMOVE)
        viewModel.initWith(
            postID = id,
            isRemove = isRemoveMode
        )
        viewModel.getReasons()

        // For each emitted ID, the result is set before dismiss, so the caller gets the ID before
        // the sheet closes.
        viewModel.rejectedPostEvent.collectLatestIn(this) { postID ->
            notifyAction(Activity.RESULT_OK) {
                putString(KEY_POST, postID)
            }
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With collapsing skipped and the state set to expanded, the sheet opens at full height,
        // and dragging it down hides it instead of stopping halfway.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    @Composable
    override fun SetupContent() {
        val isRemoveMode = viewModel.isRemoveMode
        AppBottomSheetView(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(id = if (isRemoveMode) R.string.social_remove_this_post else R.string.social_title_reject_post),
            onClose = remember(this) { { dismiss() } }
        ) {
            val itemReasons by viewModel.itemReasons.collectAsStateWithLifecycle()
            val isValidData by viewModel.isValidData
            RejectPostBSContent(
                list = itemReasons,
                isRemove = isRemoveMode,
                enableApply = isValidData,
                onClickCancel = remember(this@RejectPostBSFragment) { { dismiss() } },
                onClickApply = remember(this@RejectPostBSFragment) { { viewModel.onApply() } },
                onTextChange = remember(this@RejectPostBSFragment) { viewModel::onTextChange },
                onChangeReason = remember(this@RejectPostBSFragment) { viewModel::changedReason },
            )
        }

        SetupCommonLoading()
    }
}
