/*
 * Renders a recent-activity section: a heading, then one of three bodies chosen by the state of
 * the item list. A non-empty list is drawn in a shadowed card, with an optional button that calls
 * onClickSeeAll. An empty list shows NoRecentActivityCP. A null list shows a small progress
 * indicator when showLoading is set, and otherwise nothing under the heading.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.cardShadow
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.common.values.horizontalMargin
import com.galvoro.evrovik.R

/**
 * Holds display state only. As a data class, two instances compare equal when all fields match,
 * and that includes the onClickSeeAll lambda reference.
 */
data class UserTransInfoCP(
    val currency: String,
    val items: List<ItemTransHistoryCP>?,
    val showBtnSeeAll: Boolean,
    val onClickSeeAll: () -> Unit = {},
    val listVisitHasData: Boolean = false,
    val showLoading: Boolean = false,
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The heading and the chosen body are emitted as siblings with no wrapping layout, so how
        // they stack depends on the layout that calls Compose.
        AppTextSemiBold17(
            text = stringResource(id = R.string.recent_activity),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (listVisitHasData) 0.dp else CURRENT_VISIT_PADDING_BOTTOM.dp,
                    bottom = 16.dp,
                    start = horizontalMargin(),
                    end = horizontalMargin()
                )
        )
        // isNullOrEmpty smart-casts items to non-null inside this branch, which is why
        // items.forEach below needs no safe call.
        if (!items.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .wrapContentHeight()
                    .cardShadow()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each item draws itself through its own invoke, in list order, so the list
                    // order is the on-screen order.
                    items.forEach { item -> item.invoke() }

                    // The button lives inside the card, so it never appears for an empty or null
                    // list, even when showBtnSeeAll is true.
                    if (showBtnSeeAll) {
                        Button(
                            onClick = onClickSeeAll,
                            modifier = Modifier
                                .customTag(testTag = "btn_see_all")
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Gray_EFF2F5),
                            shape = RoundedCornerShape(8.dp),
                        ) {
                            AppTextNormal14(
                                text = stringResource(R.string.see_all_your_records),
                                color = MaterialTheme.colorScheme.primary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(vertical = 8.dp)
                            )
                        }
                    }
                }
            }
        } else if (items != null && items.isEmpty()) {
            NoRecentActivityCP().invoke()
        } else if (showLoading) {
            // Items not loaded yet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(12.dp),
                        color = Color.Transparent
                    )
                    .padding(
                        vertical = 16.dp,
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Main_blue,
                    strokeWidth = 2.dp
                )
            }
        }
    }

}
