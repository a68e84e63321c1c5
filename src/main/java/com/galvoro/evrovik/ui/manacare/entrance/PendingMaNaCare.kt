/*
 * Shows a pending-state screen: an image, a centred sentence that puts the co-benefit name in
 * semibold, and the effective date split into three boxed tiles. PendingMaNaCare parses
 * effectiveDate once with TimeUtils.DATE_FORMAT_6 and then formats that one calendar three ways,
 * one pattern per CalendarItem tile. A null co-benefit or null date gives empty text instead of
 * skipping the layout, so the screen keeps its shape.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.TimeUtils

/**
 * Draws one date tile as a white box with a gray border, both on the same 8dp rounded shape. The
 * tile has no fixed size, so its width follows its text, and the month tile can end up wider than
 * the day tile.
 */
@Composable
fun CalendarItem(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .border(1.dp, colorResource(id = R.color.gray_C3CED6), RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = BLACK_1,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFont
        )
    }
}

@Composable
fun PendingMaNaCare(modifier: Modifier, coBenefit: String?, effectiveDate: String?) {
    // A null effectiveDate makes calendar null, and each tile below then falls back to an empty
    // string.
    val calendar = effectiveDate?.let { it.toCalendar(TimeUtils.DATE_FORMAT_6) }
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes this inner column fill the height the outer column has left, so its
        // centred arrangement places the content in the middle even though the outer column uses
        // Top.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(id = R.drawable.bg_manacare_pending), contentDescription = "")
            // A null coBenefit becomes an empty bold span, so the format string is still built and
            // shown without a name.
            val tmpCoBenefit = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(coBenefit ?: "")
                }
            }
            // The styled span is passed in rather than a plain string, so the semibold run can
            // keep its style inside the resource text.
            val annotateText = AnnotateSpanFormatter.buildSpan(R.string.format_manacare_benefit_available, tmpCoBenefit)
            AppText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                    .fillMaxWidth(),
                text = annotateText, fontSize = 15.sp, textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier.padding(top = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each tile formats the same calendar with its own pattern: "MMM" for the short
                // month name, "dd" for the two-digit day, so day 5 shows as 05, and "yyyy" for the
                // year.
                CalendarItem(text = calendar?.formatAs("MMM") ?: "")
                CalendarItem(text = calendar?.formatAs("dd") ?: "")
                CalendarItem(text = calendar?.formatAs("yyyy") ?: "")
            }
        }
    }
}

/**
 * fillMaxSize gives the outer column a bounded height, which the weighted inner column needs in
 * order to centre its content.
 */
@Preview
@Composable
fun Preview_PendingMaNaCare() {
    PendingMaNaCare(modifier = Modifier.fillMaxSize(), "Acme Care Co.", "2023-09-26")
}
