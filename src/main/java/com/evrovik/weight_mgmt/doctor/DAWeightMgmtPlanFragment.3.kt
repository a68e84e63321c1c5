package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.evrovik.entities.consult.Summary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.main_blue
import com.galvoro.date_converter.formatAs

@Composable
fun ItemSummary(
    modifier: Modifier = Modifier,
    data: Summary,
    onClickViewSummary: (s: Summary) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Clickable is applied before padding, so the padded area is also part of the tap
                // target.
                onClickViewSummary(data)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        val (tvSummary, tvSummaryDate, ivChevron) = createRefs()
        // When the summary has no doctor, the template is filled with an empty name.
        AppText(
            modifier = Modifier.constrainAs(tvSummary) {
                start.linkTo(parent.start)
                end.linkTo(ivChevron.start, 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(tvSummaryDate.top)
                // With the end linked to the chevron's start, the title takes the remaining width
                // and ellipsizes after two lines instead of running under the chevron.
                width = Dimension.fillToConstraints
            },
            text = stringResource(
                com.evrovik.weight_mgmt.R.string.template_consult_summary_by,
                data.doctor?.name ?: ""
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textStyle = TextStyles.Text17,
        )
        // Uses 24-hour time, separated from the date by a middle dot.
        AppText(
            modifier = Modifier
                .constrainAs(tvSummaryDate) {
                    start.linkTo(parent.start)
                    top.linkTo(tvSummary.bottom)
                },
            text = data.createdAt formatAs "MMM dd, yyyy \u00b7 HH:mm",
            textStyle = TextStyles.Text13.gray
        )
        AppImage(
            modifier = Modifier.constrainAs(ivChevron) {
                // Top and bottom links centre the chevron vertically in the row.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            image = com.evrovik.weight_mgmt.R.drawable.ic_chevron_right_24px,
            tint = BLACK_1
        )
    }
}

@Composable
fun LoadingDataContent() {
    // The spinner has a fixed 24dp size, and the caller decides where it goes.
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = main_blue,
        strokeWidth = 2.dp
    )
}
