/*
 * Builds a full-screen check-in confirmation as a UI model that draws itself with Compose. The
 * data class holds the check-in timestamp, the server response code, a flag for whether check-out
 * is offered, and two callbacks. The title depends on whether the response code is HTTP 201. The
 * timestamp is parsed and reformatted for display. The check-out flag chooses the message text and
 * decides whether a check-out button appears. The close icon and the Close button both call
 * goBack; only the check-out button calls goCheckOut.
 */
package com.galvoro.evrovik.ui.manacare.checkin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.HtmlText
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import java.net.HttpURLConnection

/**
 * Both callbacks default to no-ops, so a caller can build this model without wiring navigation;
 * taps then do nothing.
 */
data class MNCMainContent(
    val createdAt: String?,
    val responseCode: Int?,
    val visibleCheckOut: Boolean,
    val goBack: () -> Unit = {},
    val goCheckOut: () -> Unit = {},
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The time is read as GMT using the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted as "MMM
        // dd, yyyy · HH:mm". If createdAt is null, or toGMTDate returns null for it, dfCheckInTime
        // is null and that null is passed to the time text.
        val dfCheckInTime = createdAt?.let {
            createdAt.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")?.formatAs("MMM dd, yyyy · HH:mm")
        }
        // Only code 201 (HTTP_CREATED) gives the success title. Every other value, including 200
        // or a null code, gives the "you've checked in at" wording.
        val title =
            if (responseCode == HttpURLConnection.HTTP_CREATED) stringResource(R.string.check_in_successfully)
            else stringResource(R.string.you_ve_checked_in_at)
        Column(
                modifier = Modifier.fillMaxSize().background(Color.White).safeDrawingPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The first padding offsets the icon, the size fixes a 32dp touch box, and the second
            // padding insets the image inside it. A tap calls goBack.
            AppImage(
                    Modifier.padding(start = 8.dp, top = 16.dp)
                            .size(32.dp)
                            .padding(8.dp)
                            .clickWithDeDay { goBack() },
                    painterResource(R.drawable.ic_close_black),
                    scale = ContentScale.Fit,
            )
            // weight(1f) gives this box all vertical space left between the close icon and the
            // button row. The message group is centred in that space and the buttons stay at the
            // bottom.
            Box(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 32.dp),
                    contentAlignment = Alignment.Center,
            ) {
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AppImage(
                            Modifier.size(64.dp),
                            painterResource(R.drawable.ic_success),
                            scale = ContentScale.Fit,
                    )
                    Spacer(Modifier.height(32.dp))
                    AppTextSemiBold17(text = title)
                    Spacer(Modifier.height(8.dp))
                    AppTextNormal13(text = dfCheckInTime, color = colorResource(R.color.gray_6A7882))
                    Spacer(Modifier.height(24.dp))
                    // The message is rendered through HtmlText, so markup inside the string
                    // resource takes effect. With check-out offered, the text mentions tapping
                    // check-out; otherwise it thanks the user for waiting.
                    HtmlText(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            text =
                                    if (visibleCheckOut)
                                            stringResource(
                                                    R.string
                                                            .please_wait_for_clinic_to_process_or_tap_checkout
                                            )
                                    else
                                            stringResource(
                                                    R.string
                                                            .please_wait_for_clinic_to_process_thanks_for_your_patience
                                            ),
                            style =
                                    TextStyle(
                                            fontSize = 15.sp,
                                            color = BLACK_1,
                                            textAlign = TextAlign.Center,
                                    ),
                    )
                }
            }
            // Each button takes weight(1f), so when check-out is shown the two buttons split the
            // width equally with 8dp between them; otherwise Close fills the row alone.
            Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
            ) {
                if (visibleCheckOut) {
                    // This button gets an explicit 44dp height; the Close button has no height
                    // modifier and keeps whatever height AppButtonBlue gives it.
                    AppButtonGrayV2(
                            modifier =
                                    Modifier.weight(1f).height(44.dp).customTag("btn_check_out"),
                            text = stringResource(R.string.check_out_label),
                            onClick = { goCheckOut() },
                    )
                }
                AppButtonBlue(
                        modifier = Modifier.weight(1f).customTag("btn_close"),
                        text = stringResource(R.string.close),
                        onClick = { goBack() },
                )
            }
            // Leaves a 16dp gap below the button row, inside the safe drawing area applied to the
            // outer column.
            Spacer(Modifier.height(16.dp))
        }
    }
}
