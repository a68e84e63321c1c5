/*
 * Renders one visit card: the clinic name, a divider, then at most one status block chosen by two
 * flags, with the payment request taking precedence over the check-in. The data class carries the
 * display values and two click callbacks. Compose turns the date string into display text once,
 * and whichever block is shown reuses it. Both buttons only forward to the injected lambdas, which
 * do nothing by default.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonLine
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextMedium15
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.cardShadow
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol
import java.math.BigDecimal

/**
 * Compose reads all of these values directly. showCheckOutBtn is nullable, and only an explicit
 * true shows the button.
 */
data class ItemVisitCP(
    val id: String,
    val showPaymentRequest: Boolean,
    val showCheckInClinic: Boolean,
    val showCheckOutBtn: Boolean?,
    val clinicName: String?,
    val date: String?,
    val amount: BigDecimal?,
    val currency: String,
    val clickPayNow: () -> Unit = {},
    val clickCheckOut: () -> Unit = {},
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted as month,
        // day, year and time. formatAs has no safe call, so it also runs when date is null, and
        // its result for that case is whatever the extension returns.
        val dateStr = date?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
            .formatAs("MMM dd, yyyy · HH:mm")

        // Padding comes after cardShadow in the chain, so the shadow applies to the full box and
        // the 16.dp inset applies to the content inside it.
        Box(
            Modifier
                .fillMaxWidth()
                .cardShadow()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // Clinic Name
                AppTextSemiBold15(
                    text = clinicName,
                )

                // The divider is drawn even when neither status block follows, leaving it as the
                // card's last element.
                FormDivider(Modifier.padding(vertical = 16.dp))

                // When both flags are true, only the payment block shows. When both are false, the
                // card ends at the divider.
                if (showPaymentRequest) {
                    // Payment Request
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppImage(
                            modifier = Modifier.size(24.dp),
                            resId = R.drawable.ic_manacare_teleconsult,
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // The weight takes all width left over after the amount, which
                                // pushes the amount text to the right edge of the row.
                                AppTextMedium15(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.payment_request),
                                )
                                // The nullable amount and the currency are combined by
                                // getMoneyTextSymbol into the displayed price text.
                                AppTextSemiBold15(
                                    text = currency.getMoneyTextSymbol(amount),
                                    textAlign = TextAlign.Right,
                                )
                            }
                            // This is the same formatted date that the check-in branch shows.
                            AppTextNormal13(
                                text = dateStr,
                                color = R.color.gray_6A7882,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                    // The click lambda calls clickPayNow, the callback passed in when the card was
                    // built.
                    AppButtonBlue(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.pay_now),
                        onClick = { clickPayNow() },
                    )
                } else if (showCheckInClinic) {
                    // Checked in Clinic
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppImage(
                            modifier = Modifier.size(24.dp),
                            resId = R.drawable.ic_manacare_hospital,
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // This row holds a single label but keeps the same arrangement as the
                            // payment row, so both branches line up alike.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                AppTextMedium15(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(R.string.checked_in),
                                )
                            }
                            AppTextNormal13(
                                text = dateStr,
                                color = R.color.gray_6A7882,
                            )
                        }
                    }

                    // Comparing to true is needed because the flag is nullable: null and false
                    // both hide the button. It can appear only in the check-in branch.
                    if (showCheckOutBtn == true) {
                        // Check-Out Button
                        Spacer(modifier = Modifier.height(12.dp))
                        // The outlined button is given an explicit blue color. Its click forwards
                        // to clickCheckOut, which defaults to a no-op.
                        AppButtonLine(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.check_out_label),
                            color = colorResource(R.color.blue_0984E3),
                            onClick = { clickCheckOut() },
                        )
                    }
                }
            }
        }
    }
}
