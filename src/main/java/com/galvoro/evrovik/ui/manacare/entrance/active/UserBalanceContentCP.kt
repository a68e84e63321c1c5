/*
 * Shows a single tappable row summarising a user's benefit balance, with a label on the left and a
 * formatted amount plus arrow icon on the right. The data class carries the raw amounts and a
 * click callback. Compose derives the remaining balance from them and uses displayBenefitScheme to
 * choose between showing that remaining balance or the amount spent.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.velvezo.extensions.appFormatToString

import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.customTag
import com.galvoro.compose.getCurrentContext
import com.galvoro.evrovik.R

import java.math.BigDecimal

data class UserBalanceContentCP(
    val currencySymbol: String,
    val expenditureLimit: BigDecimal,
    val forwardedBalance: BigDecimal,
    val spentAmount: BigDecimal,
    val expiredAmount: BigDecimal,
    val displayBenefitScheme: Boolean?,
    val openBenefitScheme: () -> Unit = {},
) : BaseCPDataUI() {

    @Composable
    override fun Compose() {
        // The remaining balance is limit plus forwarded minus spent minus expired. For example,
        // 100 + 20 - 50 - 10 gives 60.
        val totalLimit = expenditureLimit.plus(forwardedBalance)
        val totalBalance = totalLimit.minus(spentAmount)
        val remaining = totalBalance.minus(expiredAmount)
        // A null value is treated the same as false, so the spent amount is shown.
        val isDisplayRemaining = displayBenefitScheme == true
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole row is the click target. With the default callback, a tap does
                // nothing.
                openBenefitScheme()
            }
            .customTag("view_balance"), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // This label must follow the same flag as the amount, so the text describes the figure
            // shown.
            AppTextNormal13(text = if (isDisplayRemaining) stringResource(R.string.total_balance) else stringResource(R.string.total_spent))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The symbol and the amount are built as separate styled pieces and placed into
                // the format_money_currency resource, so that resource decides their order and
                // spacing.
                AppText(
                    text = AnnotateSpanFormatter.buildSpan(
                        getCurrentContext(),
                        R.string.format_money_currency,
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)) {
                                append(currencySymbol)
                            }
                        },
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)) {
                                // A negative remaining balance is shown as zero. For example, 100
                                // - 90 - 30 = -20 displays 0. The spent amount is shown without
                                // clamping.
                                append((if (isDisplayRemaining) remaining.takeIf { it >= BigDecimal.ZERO } ?: BigDecimal.ZERO else spentAmount).appFormatToString())
                            }
                        }
                    )
                )
                AppImage(modifier = Modifier
                    .size(16.dp)
                    .padding(start = 4.dp), resId = R.drawable.ic_arrow_right_black_16, color = colorResource(id = R.color.gray_8596A3))
            }
        }
    }
}
