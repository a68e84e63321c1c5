/*
 * Shows the report-an-issue step as a scrolling list of issue titles, where tapping a row hands
 * that item to the caller's callback. Before the list is drawn, it logs a screen_view analytics
 * event, but only when analytics is initialized.
 */
package com.galvoro.chat.v2.ui.report_issue

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.FormDivider
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R

@Preview
@Composable
fun PreviewListIssueContent(@PreviewParameter(IssueRequestPreviewParamProvider::class) items: List<ItemIssueRequestVM>) {
    Surface() {
        StepListIssue(list = items)
    }
}

/**
 * onItemClick defaults to a no-op, so rows still react to taps but do nothing unless the caller
 * supplies a handler.
 */
@Composable
fun StepListIssue(list: List<ItemIssueRequestVM>, onItemClick: (ItemIssueRequestVM) -> Unit = {}) {
    // Screen view is logged on every composition of this step
    if (isAnalyticsInitialized()) {
        // The isAnalyticsInitialized check keeps getFirebaseAnalytics from being called before
        // setup.
        getFirebaseAnalytics().logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", "ReportAnIssue")
                putString("screen_class", null)
            }
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxHeight()
    ) {
        // Each row is followed by a divider, the last row included.
        items(list) {
            // Because clickable comes after padding, the 16dp padding is outside the tap area.
            Row(
                modifier = Modifier.padding(16.dp).fillMaxWidth().clickable {onItemClick(it)},
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take the leftover width, which pushes the arrow icon
                // to the row's end.
                AppTextNormal17(Modifier.weight(1f), text = it.title, colorResource(id = R.color.black_1))
                AppImage(resId = R.drawable.ic_next_gray, color = colorResource(id = R.color.gray_8596A3))
            }
            FormDivider()
        }
    }
}
