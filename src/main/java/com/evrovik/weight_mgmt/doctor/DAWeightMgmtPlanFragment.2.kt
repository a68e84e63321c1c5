package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evrovik.entities.consult.Summary
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.black
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_EFF2F5

@Composable
fun DAWeightMgmtPlanFragment.ConsultHistory(
    modifier: Modifier = Modifier,
    list: List<Summary>,
    onItemClick: (Summary) -> Unit = {},
    onViewAllClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.wm_consult_history),
                style = TextStyles.Text17.semiBold
            )

            // "View all" appears only when there are more summaries than the three shown below.
            if (list.size > 3)
                // The outer 8dp padding is a margin outside the tap area. Clipping before
                // clickable keeps the ripple inside rounded corners, and the inner padding widens
                // the ripple and touch area around the text.
                AppText(
                    modifier = Modifier.padding(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onViewAllClick)
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                    text = stringResource(id = R.string.wm_view_all),
                    style = TextStyles.Text17.blue
                )
        }

        // Show at most three summaries; the rest are reached through "view all"
        val listSize = if (list.size > 3) 3 else list.size
        // An empty list shows a placeholder image and message instead of an empty white card.
        if (listSize == 0) {
            Spacer(modifier = Modifier.height(16.dp))
            AppImage(drawableResId = R.drawable.ic_wm_empty_consult_summary)
            Spacer(modifier = Modifier.height(8.dp))
            AppText(
                text = stringResource(id = R.string.not_previously_consulted),
                style = TextStyles.Text15.gray,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            // Clipping before the background gives the white card its rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                for (position in 0 until listSize) {
                    ItemSummary(
                        summary = list[position],
                        onItemClick = onItemClick
                    )
                    // Dividers go only between rows, so three summaries get two dividers and none
                    // trails the last row.
                    if (position != listSize - 1)
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = Gray_EFF2F5
                        )
                }
            }
        }
    }
}

/**
 * The opt-in is needed because FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ItemSummary(
    modifier: Modifier = Modifier,
    summary: Summary,
    onItemClick: (Summary) -> Unit
) {
    // Clickable comes before padding, so the whole row, padding included, reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick.invoke(summary) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            AppText(
                text = summary.formattedMedCompany,
                style = TextStyles.Text15.black
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Chips wrap onto new lines when they don't fit, with 6dp between chips and 4dp
            // between lines. With no tags the row is empty but the spacer above stays.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(
                    6.dp,
                    alignment = Alignment.Start
                ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                summary.medsTag.forEach {
                    InfoChips(hint = it.formattedMed)
                }
            }
        }

    }
}

@Composable
private fun InfoChips(
    hint: CharSequence
) {
    // The background comes before the padding, so the gray fill covers the padding around the
    // text.
    AppText(
        modifier = Modifier
            .background(
                color = Gray_EFF2F5,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(vertical = 2.dp, horizontal = 8.dp),
        style = TextStyles.Text12.bold,
        text = hint
    )
}
