/*
 * Renders a rounded badge for a clinic payment status. The status picks a label and a text and
 * background color pair. The label is drawn in semibold text inside a padded, clipped box. Two
 * previews show the waiting and paid states.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.compose.common.AppTextSemiBold13
import com.galvoro.evrovik.R

@Composable
fun ClinicPaymentStatusUI(modifier: Modifier = Modifier, status: MNCClinicPaymentStatus? = null) {

    // Resolves label, text color id and background color id together. Null or any other status
    // falls to else, giving an empty label in black_1 on gray_EFF2F5.
    val (text, textColor, bgColor) = when (status) {
        MNCClinicPaymentStatus.WAITING -> Triple(stringResource(R.string.payment_waiting), R.color.yellow_ffab00, R.color.yellow_FEF8D5)
        MNCClinicPaymentStatus.PAID -> Triple(stringResource(R.string.succeeded), R.color.green_1, R.color.bg_success)
        else -> Triple("", R.color.black_1, R.color.gray_EFF2F5)
    }

    // The order matters: clipping comes before background so the fill follows the rounded shape,
    // and padding comes last so it insets the text, not the fill. A 100.dp corner radius exceeds
    // half the badge height, so the ends render fully rounded.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(color = colorResource(id = bgColor))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        Alignment.TopStart,
    ) {
        AppTextSemiBold13(text = text, color = colorResource(id = textColor), textAlign = TextAlign.Center)
    }
}

@Preview
@Composable
fun PreviewStatusPaid() {
    ClinicPaymentStatusUI(status = MNCClinicPaymentStatus.PAID)
}

@Preview
@Composable
fun PreviewStatusWaiting() {
    ClinicPaymentStatusUI(status = MNCClinicPaymentStatus.WAITING)
}
