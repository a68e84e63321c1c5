/*
 * Composes the inside of a ConstraintLayout for one wallet transaction: a one-line title, a signed
 * amount under it at the end edge, and a date at the start edge on the amount's baseline. Each
 * composition marks the content as changed for the measure policy and rebuilds the references from
 * scratch. It then publishes a copy of the resulting constraints, first as both the start and end
 * sets and later through the channel.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import android.text.format.DateUtils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.entities.manapay.TypeTrans
import com.evrovik.entities.manapay.WalletTransInfoData
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Green_1CA762
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.extension.getMoneyText2

import java.math.BigDecimal

import kotlinx.coroutines.channels.Channel

class TransRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val data: WalletTransInfoData,
    private val currencySymbol: String,
    private val displayAmount: BigDecimal

) {
    @Composable
    operator fun invoke() {



        // Writing this state makes TransRowMeasurePolicy, which reads it, measure again after this
        // recomposition.
        contentTracker.value = Unit
        // Marks the source as content only while it is still unknown, and leaves any other value
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears the references from the previous composition so createRefs starts fresh on
            // each pass.
            reset()
            val isRefunded = data.refunded == true
            val (titleRef, moneyRef) = createRefs()

            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(titleRef, TransRowTopLink),
                text = (if (isRefunded) {
                    "[${stringResource(R.string.refunded_label)}] "
                } else ""
                        ) + (data.description ?: ""),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Refunds and carry-overs read as money in with a plus, and every other transaction as
            // money out with a minus; for example, a refunded purchase gets "+ " even though its
            // type is not CARRY_OVER.
            val characterSeparator = if (!isRefunded && data.typeTrans != TypeTrans.CARRY_OVER) "- " else "+ "
            val moneyText = "$characterSeparator${getMoneyText2(currencySymbol, displayAmount)}"
            AppText(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .constrainAs(moneyRef, TransRowTitleLink(titleRef)),
                text = moneyText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = if (isRefunded) {
                    // Same split as the sign: green for refunded or carry-over rows, black for the
                    // rest.
                    Green_1CA762
                } else {
                    if (data.typeTrans == TypeTrans.CARRY_OVER) Green_1CA762
                    else BLACK_1
                }
            )

            // DateUtils.isToday checks the epoch milliseconds against the current day in the
            // device's time zone.
            val isCreatedAtToday = DateUtils.isToday(data.createdAt.time.time)

            // Today's rows show the localized today label with only the time, and older rows also
            // show the month, day and year.
            val dateTimeText = if (isCreatedAtToday) {
                stringResource(R.string.today) + " · " + data.createdAt.formatAs("HH:mm")
            } else {
                data.createdAt.formatAs("MMM dd, yyyy · HH:mm")
            }

            val dateRef = createRef()
            AppTextNormal12(
                modifier = Modifier
                    .constrainAs(dateRef, TransRowMoneyLink(moneyRef)),
                text = dateTimeText,
                textColor = R.color.gray_14
            )

            // Publish the new constraints; the first pass seeds both start and end states
            SideEffect {
                // The container is cloned so that the next reset and rebuild do not change a set
                // that has already been handed out.
                val constraints = RawConstraintSet(scope.containerObject.clone())
                // On the first pass both states get the same set, so start and end begin
                // identical; after that, new sets go through trySend, which does not suspend
                // inside the effect.
                if (start.value == null || end.value == null) {
                    start.value = constraints
                    end.value = start.value
                } else {
                    channel.trySend(constraints)
                }
            }
        }
    }


}
