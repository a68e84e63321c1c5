/*
 * Renders one row of a wallet transaction history list as a Compose item, showing a one-line
 * title, a date and time line, and a signed, colored amount. The data class carries the row's
 * values plus the source WalletTransInfo. Compose() derives every display string from those values
 * at composition time and passes origin back through onClickItem when the row is tapped. index and
 * lastIndex only decide whether a divider is drawn under the row.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import android.text.format.DateUtils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.manapay.TypeTrans
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_F0F2F5
import com.galvoro.compose.getCurrentContext
import com.galvoro.compose.requireCurrencyConverter
import com.galvoro.currency.extensions.getCurrencyConverter
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol

import java.math.BigDecimal
import java.util.Calendar

data class ItemTransHistoryCP(
    val id: String?,
    val index: Int,
    val lastIndex: Int,
    val currency: String,
    val amount: BigDecimal,
    val refunded: Boolean?,
    val description: String?,
    val createdAt: Calendar,
    val typeTrans: TypeTrans?,
    val onClickItem: (WalletTransInfo?) -> Unit = {},
    val origin: WalletTransInfo?
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // The converter from the context is only null-checked here; when one exists, the display
        // value comes from requireCurrencyConverter(), otherwise the raw amount is used.
        val currencyConverter = getCurrentContext().getCurrencyConverter()

        // A null refunded flag counts as not refunded.
        val refunded = refunded == true

        val amount = if (currencyConverter != null)
            requireCurrencyConverter().getDisplayValue(amount, currency)
        else
            amount.avoidNull()

        // A refunded row gets the bracketed refunded label in front of its description, and a null
        // description becomes empty text in both branches.
        val title = if (refunded)
            "[${stringResource(R.string.refunded_label)}] ${description ?: ""}"
        else
            description ?: ""

        // createdAt.time.time turns the Calendar into epoch milliseconds, which DateUtils.isToday
        // compares with the device's current day.
        val isToday = DateUtils.isToday(createdAt.time.time)

        // A transaction from today at 09:05 shows the today label followed by "· 09:05", while
        // older ones show month, day, year and time.
        val time = when {
            isToday -> "${stringResource(R.string.today)} · ${createdAt.formatAs("HH:mm")}"
            else -> createdAt.formatAs("MMM dd, yyyy · HH:mm")
        }

        val moneyText = currency.getMoneyTextSymbol(amount)

        // Refunds and carry-overs are shown as incoming money
        val signMoney = refunded.not() && typeTrans != TypeTrans.CARRY_OVER

        // For example, a non-refunded CARRY_OVER or any refunded row gets "+", and every other row
        // gets "-".
        val moneyText2 = (if (signMoney) "-" else "+") + " $moneyText"

        // The color follows the same flag: rows marked "-" use black_1, and rows marked "+" use
        // green.
        val colorId = if (signMoney) R.color.black_1 else R.color.green_1CA762

        // The click covers the whole row, divider included, and origin is passed back even when it
        // is null.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClickItem(origin) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTextSemiBold15(
                    modifier = Modifier
                        .customTag("tv_item_title")
                        .padding(horizontal = 16.dp),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.size(6.dp))
                // SpaceBetween keeps the time at the start and the amount at the end of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    AppTextNormal13(
                        modifier = Modifier.customTag("tv_item_time"),
                        text = time,
                        color = R.color.gray_6A7882,
                    )
                    AppTextSemiBold15(
                        modifier = Modifier.customTag("tv_item_money"),
                        text = moneyText2,
                        color = colorResource(id = colorId)
                    )
                }

            }

            // The divider is left out only when index equals lastIndex, so callers must pass the
            // list's last index; a single row with index 0 and lastIndex 0 gets none.
            if (index != lastIndex)
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = Gray_F0F2F5
                )
        }
    }
}
