/*
 * Renders a payment confirmation screen with a success icon, a heading, the formatted payment time
 * and three money rows in the given currency. The time string is parsed and then reformatted
 * before layout. Each amount is formatted separately through the currency's money-text helper. The
 * toolbar close icon and the bottom button report back through the two callbacks, which do nothing
 * by default.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol

import java.math.BigDecimal

/**
 * The data parameters are nullable and passed on unchecked. The total is shown as given and is
 * never computed from or compared with the other two amounts, so the caller must keep them
 * consistent.
 */
@Composable
fun PaymentSuccessfulView(
    currency : String?,
    payAt : String?,
    claimAmount: BigDecimal?,
    patientPay: BigDecimal?,
    totalBill : BigDecimal?,
    onCloseClick : () ->  Unit = {},
    onViewDetailsClick : () ->  Unit = {}
){
    // The pattern expects a timestamp such as 2023-08-25T04:21:15, with no zone or fraction. A
    // null payAt short-circuits to null here.
    val toPayAtStr = payAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
    // formatAs accepts a nullable receiver, so a null from the line above reaches it instead of
    // being skipped. The output has the month abbreviation, day and year, a middle dot, then the
    // 24-hour time.
    val formattedPayAt = toPayAtStr.formatAs("MMM dd, yyyy \u00b7 HH:mm")
    // The back-icon slot holds the close drawable, so onNavIconPressed acts as the close action.
    // The bottom button gets navigation-bar padding to keep it above the system bar.
    AppMainContent(
        backgroundContent = Color.White,
        title = "",
        isShowBackIcon = true,
        shadowElevation = 0.dp,
        toolbarBgColor = Color.White,
        bodyContentAlignment = Alignment.Center,
        bottomBar = {
            AppButtonGray(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .navigationBarsPadding()
                    .padding(16.dp),
                text = stringResource(id = R.string.view_details),
                fontSize = 15.sp,
                onClick = {
                    onViewDetailsClick.invoke()
                }
            )
        },
        backIcon = R.drawable.ic_close_popup,
        onNavIconPressed = {
            onCloseClick.invoke()
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppImage(
                    modifier = Modifier.size(64.dp),
                    painter = painterResource(id = R.drawable.ic_success)
                )
                Spacer(modifier = Modifier.height(32.dp))
                AppTextSemiBold17(text = stringResource(id = R.string.payment_successfull))
                Spacer(modifier = Modifier.height(8.dp))
                AppTextNormal13(
                    text = formattedPayAt,
                    color = colorResource(R.color.gray_6A7882)
                )

                FormDivider(modifier = Modifier.padding(vertical = 24.dp))

                // Start alignment inside the centered outer column keeps the label rows lined up
                // with each other.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    TwoColumnField(
                        label = stringResource(id = R.string.manacare_amount),
                        text = currency.getMoneyTextSymbol(claimAmount)
                    )
                    TwoColumnField(
                        label = stringResource(id = R.string.self_payment),
                        text = currency.getMoneyTextSymbol(patientPay)
                    )
                    FormDivider()
                    TwoColumnField(
                        label = stringResource(id = R.string.total_bill),
                        text = currency.getMoneyTextSymbol(totalBill)
                    )
                }
            }
        })
}

@Composable
@Preview
fun PreviewPaymentSuccessfulView() {
    // A named first argument is followed by positional ones, which Kotlin allows because each
    // stays in its declared position. The amounts 40 and 160 sum to the 200 total only because the
    // preview passes them that way.
    PaymentSuccessfulView(
        currency = "SGD",
        "2023-08-25T04:21:15",
        BigDecimal(40.0),
        BigDecimal(160.0),
        BigDecimal(200.0)
    )
}
