/*
 * Collects a video URL in a dialog and returns the metadata that the view model produces for it.
 * The text field shows the view model's text state and sends each edit back to it. The Insert
 * button calls onSubmit, and the dialog does not close at that point. An observer set up in
 * onViewCreated waits for a non-null metadata value, puts it in a result bundle with RESULT_OK,
 * and then dismisses the dialog. Callers read that bundle back through getResult, which uses the
 * same key.
 */
package com.evrovik.manasocial.create_posts

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.responses.YtbMetadata
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.galvoro.compose.common.AppButtonText
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.dialog.BaseDiaLogFragment
import com.galvoro.core.util.extensions.observeWithView

class CheckLinkEmbeddedDialog : BaseDiaLogFragment<CheckLinkEmbeddedDialogVM, SocialVMPF>() {

    companion object {
        /**
         * Reads the metadata stored under RESULT_EMBED_DATA. On API 33 and above it uses the typed
         * overload, and on older versions it uses the deprecated untyped one, so a missing key
         * gives null.
         */
        fun getResult(bundle: Bundle): YtbMetadata? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(RESULT_EMBED_DATA, YtbMetadata::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(RESULT_EMBED_DATA)
        }

        /**
         * The result is written under this key in onViewCreated and read under it in getResult, so
         * both sides must keep the same value.
         */
        const val RESULT_EMBED_DATA = "result_embed_data"
    }

    @Composable
    override fun SetupContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Colors.White, shape = RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AppText(
                text = stringResource(id = R.string.social_enter_ytb_url),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textStyle = TextStyles.Text17.semiBold,
                textAlign = TextAlign.Center
            )

            // Both the border colour and the animated error line below read this flag, so a change
            // in the view model's error state updates both.
            val isLinkError = viewModel.isLinkError.collectAsStateWithLifecycle()
            // The remember call keeps one FocusRequester across recompositions, so the modifier
            // and the launched effect refer to the same instance.
            val focusRequester = remember {
                FocusRequester()
            }

            // The field shows only what viewModel.textState holds, and each keystroke goes through
            // onTextChanged. Setting minLines and maxLines to 3 keeps the field at a fixed
            // three-line height.
            AppTextField(
                value = viewModel.textState.value,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        if (isLinkError.value) Colors.AlertError500 else Colors.Primary500,
                        RoundedCornerShape(4.dp),
                    )
                    .focusRequester(focusRequester),
                onValueChange = viewModel::onTextChanged,
                hint = stringResource(R.string.social_enter_ytb_url_hint),
                hintTextColor = Colors.Neutral500,
                textStyle = TextStyles.Text17,
                maxLines = 3,
                minLines = 3,
            )

            // The Unit key makes this effect run once, when the dialog is first composed. Focus is
            // therefore requested on opening, not on each recomposition.
            LaunchedEffect(key1 = Unit, block = {
                focusRequester.requestFocus()
            })

            // The error message slides in and out on the same flag that turns the border red.
            AnimatedVisibility(
                visible = isLinkError.value,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp),
            ) {
                AppText(
                    text = stringResource(id = R.string.social_enter_ytb_url_error),
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyles.Text13,
                    color = Colors.AlertError500
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                thickness = 1.dp,
                color = Colors.Neutral100
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel dismisses without calling notifyAction, so the caller receives no result
                // bundle.
                AppButtonText(
                    modifier = Modifier.Companion.weight(1f),
                    text = stringResource(id = R.string.social_cancel),
                    textStyle = TextStyles.Text15,
                    onClick = {
                        dismiss()
                    }
                )

                VerticalDivider(
                    modifier = Modifier.height(44.dp),
                    thickness = 1.dp,
                    color = Colors.Neutral100
                )

                // The check uses isBlank, so whitespace-only text such as three spaces counts as
                // empty. That text disables Insert and shows it in the lighter Primary200 colour.
                val isTextEmpty = viewModel.textState.value.annotatedString.text.isBlank()
                // Insert only asks the view model to submit. Closing the dialog and passing back
                // the result happen later, in the ytbMetadata observer.
                AppButtonText(
                    modifier = Modifier.Companion.weight(1f),
                    text = stringResource(id = R.string.social_insert),
                    enabled = !isTextEmpty,
                    textStyle = TextStyles.Text15.semiBold.copy(
                        color = if (isTextEmpty) Colors.Primary200 else Colors.Primary500
                    ),
                    onClick = {
                        viewModel.onSubmit()
                    }
                )
            }
        }
    }

    /**
     * Logs only a fixed screen name for this dialog.
     */
    override fun logScreenFirebase() {
        logOnlyScreenName("ForumEnterYoutubeUrl")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observation is tied to the view's lifecycle. A null value, for example before any
        // submit, is ignored so that the dialog stays open.
        observeWithView(viewModel.ytbMetadata) { ytbMetadata ->
            if (ytbMetadata == null) return@observeWithView
            // The metadata goes into the result bundle under RESULT_EMBED_DATA with RESULT_OK.
            // This happens before dismiss, so the result is sent before the dialog closes.
            notifyAction(Activity.RESULT_OK) {
                it.putParcelable(RESULT_EMBED_DATA, ytbMetadata)
            }
            dismiss()
        }
    }

}
