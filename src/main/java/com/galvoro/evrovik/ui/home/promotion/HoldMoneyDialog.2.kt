package com.galvoro.evrovik.ui.home.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.HtmlText
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.evrovik.R

/**
 * Shows the deposit row and the audio-recording row, each only when its flag is set. With both
 * flags false, the column is empty. Only the audio row's text receives `function`.
 */
@Composable
fun MainContent(
    data: HoldMoneyData,
    function: ((String) -> Boolean)? = null
) {
    val holdAmountText = data.holdAmountText
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (data.showHoldDeposit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Corner radius 48.dp exceeds half of the 40.dp box, so Compose clamps it and the
                // background draws as a full circle.
                AppImage(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(colorResource(R.color.green_1CA762), RoundedCornerShape(48.dp))
                        .padding(8.dp),
                    resId = R.drawable.ic_money_bag,
                )
                // The same amount fills both format arguments, so the string must take exactly
                // two.
                HtmlText(
                    text = stringResource(R.string.format_hold_deposit, holdAmountText, holdAmountText),
                    style = TextStyle(color = BLACK_1, fontSize = 15.sp, textAlign = TextAlign.Start)
                )
            }
        }
        if (data.showAudioRecording) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Padding is 0.dp here but 8.dp on the money-bag icon, so this drawable fills its
                // circle.
                AppImage(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(colorResource(R.color.blue_00579A), RoundedCornerShape(48.dp))
                        .padding(0.dp),
                    resId = R.drawable.ic_fluent_calendar_record,
                )
                // `function` is the link handler; when null, the text has no click handler.
                HtmlText(
                    text = stringResource(R.string.to_ensure_quality_of_service),
                    style = TextStyle(color = BLACK_1, fontSize = 15.sp, textAlign = TextAlign.Start),
                    onClick = function
                )
            }
        }
    }
}
@Preview(showBackground = true)
@Composable
fun PreviewMainContent() {
    MainContent(data = HoldMoneyData(true, "24 SGD", true, true))
}

/**
 * These previews differ only in the last two flags, to show each row hidden on its own.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMainContent_HideDeposit() {
    MainContent(data = HoldMoneyData(true, "24 SGD", false, true))
}

@Preview(showBackground = true)
@Composable
fun PreviewMainContent_AudioRecordingDisabled() {
    MainContent(data = HoldMoneyData(true, "24 SGD", true, false))
}
