/*
 * Renders one step of the report-issue flow for a single ItemIssueRequestVM. A title and HTML body
 * take the upper area, and a bottom action is chosen by the item's issueFlow. The caller owns
 * submission: it gets the issueFlow through clickSubmitAction and passes progress back as
 * playState, which only the ISSUE branch shows. The three previews render entries 0, 2 and 1 of
 * the preview provider's list, so that list needs at least three items.
 */
package com.galvoro.chat.v2.ui.report_issue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.teleconsult.issue.IssueFlow
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.HtmlText
import com.galvoro.compose.common.PlayState
import com.galvoro.compose.common.PlayStateUI
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R

/**
 * Previews the first provider item in the IDLE state, with a no-op submit lambda and a deep-link
 * lambda that always returns true.
 */
@Preview
@Composable
fun PreviewRaiseMCWrongIssue(
    @PreviewParameter(IssueRequestPreviewParamProvider::class)
    items: List<ItemIssueRequestVM>
) {
    Surface {
        StepRaiseIssue(
            items[0],
            PlayState.IDLE,
            { },
            { _ -> true })
    }
}

/**
 * Uses the third provider item, so it fails if the provider yields fewer than three.
 */
@Preview
@Composable
fun PreviewRaiseOtherIssue(
    @PreviewParameter(IssueRequestPreviewParamProvider::class)
    items: List<ItemIssueRequestVM>
) {
    Surface {
        StepRaiseIssue(
            items[2],
            PlayState.IDLE,
            { },
            { _ -> true })
    }
}

/**
 * Passes SUCCESS, but the success message appears only if this item's issueFlow is ISSUE, since
 * the other branches ignore playState.
 */
@Preview
@Composable
fun PreviewRequestedIssue(
    @PreviewParameter(IssueRequestPreviewParamProvider::class)
    items: List<ItemIssueRequestVM>
) {
    Surface {
        StepRaiseIssue(
            items[1],
            PlayState.SUCCESS,
            { },
            { _ -> true })
    }
}

/**
 * clickDeepLink goes unchanged to HtmlText for links in the content, and clickSubmitAction always
 * gets this item's own issueFlow.
 */
@Composable
fun StepRaiseIssue(
    itemIssueRequestVM: ItemIssueRequestVM,
    playState: PlayState,
    clickSubmitAction: (IssueFlow?) -> Unit, clickDeepLink: (String) -> Boolean
) {
// This runs in an effect keyed on the item, so the screen-view event is sent once per visit,
// not on every recomposition. It is skipped while analytics is not initialized.
LaunchedEffect(itemIssueRequestVM) {
if (isAnalyticsInitialized()) {
    getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        param(FirebaseAnalytics.Param.SCREEN_NAME, "IssueExplanation")
        // The explicit String? cast gives the null literal a type for paramNullable.
        paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, null as String?)
        // The item title is attached through paramNullable, the same helper used for the null
        // screen class.
        paramNullable(FirebaseAnalytics.Param.ITEM_NAME, itemIssueRequestVM.title)
    }
}
}
    // The outer column only adds padding; the inner weighted column and the action below it split
    // the height between them.
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp, top = 24.dp, bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all height left after the action is measured, which pins
        // the button to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppTextBold20(text = itemIssueRequestVM.title)
            Spacer(modifier = Modifier.height(24.dp))
            HtmlText(
                text = itemIssueRequestVM.content,
                style = TextStyle(color = Color.Black, fontSize = 17.sp),
                clickDeepLink = clickDeepLink
            )

        }
        // issueFlow is nullable, so both null and any value other than ISSUE or CONTACT fall
        // through to the else branch.
        when (itemIssueRequestVM.issueFlow) {
            IssueFlow.ISSUE -> {
                // The idle and error views call clickSubmitAction with the same flow, so "try
                // again" repeats the first request. Any other state is drawn by PlayStateUI
                // itself, for example msgSuccess on SUCCESS.
                PlayStateUI(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.button_height)),
                    idleView = {
                        AppButtonBlue(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.continue_to_raise_issue),
                            fontSize = 15.sp,
                            onClick = { clickSubmitAction(itemIssueRequestVM.issueFlow) })
                    },
                    errorView = {
                        AppButtonBlue(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.try_again_1),
                            fontSize = 15.sp,
                            onClick = { clickSubmitAction(itemIssueRequestVM.issueFlow) })
                    },
                    msgSuccess = stringResource(id = R.string.issue_raised),
                    state = playState,
                )
            }

            // The contact button is not wrapped in PlayStateUI, so it stays the same whatever
            // playState the caller passes.
            IssueFlow.CONTACT -> {
                AppButtonBlue(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.contact_customer_service),
                    fontSize = 15.sp,
                    onClick = { clickSubmitAction(itemIssueRequestVM.issueFlow) })
            }

            else -> {
                // With a null flow, the safe call yields null, and the text reads "null not
                // support yet".
                Text(text = "${itemIssueRequestVM.issueFlow?.name} not support yet")
            }
        }

    }
}
