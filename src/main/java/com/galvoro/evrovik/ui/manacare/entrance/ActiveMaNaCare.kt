/*
 * Renders the MaNaCare entrance screen as a lazy list. The list starts with a header holding the
 * toolbar, the company row, the balance card and four service shortcuts. It then shows a "recent
 * activity" title, followed by up to five transaction rows, an empty state, or a loading
 * placeholder. ActiveMaNaCare builds the list through the LazyListScope extensions
 * headerUserInterface and userTransInfo. Click events go either to callbacks supplied by the
 * caller or to the nullable view model, so a null view model turns its actions into no-ops. The
 * header takes its currency from the employee's wallet, while the transaction rows read it from
 * employeeInfo.currency.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manapay.TypeTrans
import com.evrovik.entities.manapay.WalletTransInfoData
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.getCurrentContext
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.compose.requireCurrencyConverter
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F0F2F5
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.ui.manacare.entrance.active.MaNaCareService
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol
import com.galvoro.evrovik.R
import java.math.BigDecimal

/**
 * The list parameter has three states that pick the lower part of the screen: null while loading,
 * empty once loaded with nothing to show, and non-empty with data. Passing null is therefore not
 * the same as passing an empty list.
 */
@Suppress("FunctionName")
@Deprecated("use ActiveScreen")
@Composable
fun ActiveMaNaCare(
    modifier: Modifier,
    vm: MNCEntranceVM?,
    info: EmployeeInfo?,
    onClickCompany: (info: EmployeeInfo?) -> Unit,
    openBenefitScheme: (info: EmployeeInfo?) -> Unit,
    clickBack: () -> Unit,
    onClickItem: (transID: String) -> Unit,
    list: List<WalletTransInfoData>?,
    clickHelp: () -> Unit,
) {
    // Read from info.wallet.currency, whereas userTransInfo reads employeeInfo.currency for the
    // rows. The header and the rows can therefore format money with different currencies if those
    // two fields differ.
    val currency = info?.wallet?.currency.avoidNull()
    val currencySymbol = currency.getCurrencySymbol().avoidNull()
    // Null whenever vm is null. collectAsStateWithLifecycle collects only while the lifecycle is
    // at least STARTED. Reading counter?.value inside the list builder recomposes the header
    // whenever the counter flow emits.
    val counter =
        vm?.paymentCounterSF?.collectAsStateWithLifecycle()

    LazyColumn(
        modifier = modifier,
    ) {
        // Emitted first so the background image, balance card and shortcuts stay at the top of the
        // scrolling list.
        headerUserInterface(
            viewModel = vm,
            onClickCompany = onClickCompany,
            openBenefitScheme = openBenefitScheme,
            clickBack = clickBack,
            currencySymbol = currencySymbol,
            info = info,
            clickHelp = clickHelp,
            paymentCounter = counter?.value
        )
        item {
            AppTextSemiBold17(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .fillMaxWidth(),
                textId = R.string.recent_activity,
                textAlign = TextAlign.Start,
                color = Color.Black,
            )
        }
        // Example: null gives the shimmer item, an empty list gives noRecentActivity, and twelve
        // entries give five rows plus the See all button. Only the first branch checks the list's
        // contents; the second only needs it to be non-null.
        if (!list.isNullOrEmpty()) {
            // See all is routed to vm?.clickHistory() rather than to a callback from the caller,
            // so it does nothing when vm is null.
            userTransInfo(
                walletTransInfo = list,
                employeeInfo = info,
                onClickSeeAll = { vm?.clickHistory() },
                onClickItem = onClickItem
            )
        } else if (list != null && list.isEmpty()) {
            noRecentActivity()
        } else {
            // still loading
            item {
                ShimmerUserTransInfo()
            }
        }
    }
}

/**
 * The caller's modifier comes before the padding, so a clickable passed in covers the 16dp side
 * padding as well as the avatar, name and arrow.
 */
@Composable
fun CompanyContent(modifier: Modifier, info: EmployeeInfo?) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImageWithLoading(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            imagePath = info?.company?.avatar?.thumbPath,
            placeholder = R.drawable.ic_error_image
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the name all width left over by the two fixed-size images and spacers,
        // which keeps the arrow pinned to the right edge.
        AppTextNormal15(
            modifier = Modifier.weight(1f),
            text = info?.company?.name,
            color = Color.White,
        )
        Spacer(modifier = Modifier.width(12.dp))
        AppImage(
            modifier = Modifier
                .size(16.dp)
                .padding(start = 4.dp),
            image = R.drawable.ic_arrow_right_black_16,
            tint = Color.White
        )
    }
}

/**
 * Draws one transaction row. index and lastIndex are positions in the list the caller actually
 * renders, and they only decide whether a divider follows the row.
 */
@Composable
private fun ItemTransHistory(
    index: Int,
    lastIndex: Int,
    data: WalletTransInfoData,
    currencySymbol: String,
    currency: String,
    onClick: () -> Unit,
) {
    // The click handler sits on the outer column, so the divider area below a row is tappable too.
    Column(
        modifier = Modifier
            .customTag("item_transaction")
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onClick()
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 14.dp)
        ) {
            // A null amount is passed through avoidNull before conversion. getDisplayValue
            // receives the row's currency, which comes from the caller.
            val amount = requireCurrencyConverter()
                .getDisplayValue(data.amount.avoidNull(), currency)
            // refunded is nullable, so only an explicit true marks the row as refunded; null and
            // false are treated alike.
            val isRefunded = data.refunded == true

            // Example: a refunded row described as "Clinic visit" becomes the localized refunded
            // label in brackets, followed by a space and "Clinic visit".
            val description = data.description.avoidNull().let {
                if (isRefunded) "[${stringResource(R.string.refunded_label)}] $it" else it
            }

            AppTextSemiBold15(
                modifier = Modifier
                    .customTag("tv_item_title")
                    .padding(horizontal = 16.dp),
                text = description,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.size(6.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // createdAt.time.time is handed to DateUtils.isToday as epoch milliseconds, which
                // it compares against the device's current day. Today's rows show the localized
                // "today" word, a middle dot and HH:mm; older rows show the month abbreviation,
                // day, year and time.
                val time = if (DateUtils.isToday(data.createdAt.time.time)) {
                    val time = data.createdAt.formatAs("HH:mm")
                    stringResource(id = R.string.today) + " · " + time
                } else {
                    data.createdAt.formatAs("MMM dd, yyyy · HH:mm")
                }
                AppTextNormal13(
                    modifier = Modifier.customTag("tv_item_time"),
                    text = time,
                    color = R.color.gray_6A7882
                )

                val amountText = currency.getMoneyTextSymbol(amount)
                // refunds and carried-over balances are credits, everything else is a debit
                val type = if (isRefunded || data.typeTrans == TypeTrans.CARRY_OVER) "+" else "-"

                // The colour follows the sign chosen above: "+" rows are green and "-" rows use
                // black_1. A refunded 20.00 therefore shows as "+ " followed by the formatted
                // amount in green.
                AppTextSemiBold15(
                    modifier = Modifier.customTag("tv_item_money"),
                    text = "$type $amountText",
                    color = colorResource(if (type == "+") R.color.green_1CA762 else R.color.black_1)
                )
            }
        }

        // The comparison uses the last index of the trimmed list, so with five rows shown the
        // fifth row has no divider even when more entries exist.
        if (index != lastIndex) {
            HorizontalDivider(
                modifier = Modifier,
                thickness = 1.dp,
                color = Gray_F0F2F5
            )
        }
    }
}

/**
 * The view model is null, so the shortcut clicks do nothing here. A default EmployeeInfo shows the
 * empty-data layout, and the counter "3" is passed to the clinic payment shortcut.
 */
@Preview
@Composable
fun Preview_headerUserInterface() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val info = EmployeeInfo()
        headerUserInterface(
            viewModel = null,
            onClickCompany = {},
            openBenefitScheme = {},
            clickBack = {},
            currencySymbol = "",
            info = info,
            paymentCounter = "3"
        )
    }
}

/**
 * Without a benefit scheme, the amount spent is shown under the "total spent" label. With a
 * benefit scheme, the balance is limit plus carry-over minus spent minus expired. Example: 500 +
 * 100 - 350 - 50 = 200. A negative result such as 100 + 0 - 150 - 0 = -50 is shown as 0. The row
 * is clickable in both cases, but the click only calls openBenefitScheme when the scheme is
 * displayed.
 */
@Composable
fun UserBalanceContent(info: EmployeeInfo?, currencySymbol: String, openBenefitScheme: () -> Unit) {
    val expenditureLimit = info?.employeeCycle?.expenditureLimit.avoidNull()
    val carryOver = info?.employeeCycle?.forwardedBalance.avoidNull()
    val amountSpent = info?.employeeCycle?.spentAmount.avoidNull()
    val expired = info?.employeeCycle?.expiredAmount.avoidNull()

    val totalAt = expenditureLimit
        .add(carryOver)
        .subtract(amountSpent)
        .subtract(expired)

    // displayBenefitScheme is nullable; only an explicit true switches on the balance view, the
    // arrow and the click.
    val hasBenefitScheme = info?.company?.displayBenefitScheme == true
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (hasBenefitScheme) {
                    openBenefitScheme.invoke()
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        AppTextNormal13(
            text = if (hasBenefitScheme) {
                stringResource(R.string.total_balance)
            } else {
                stringResource(R.string.total_spent)
            }
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clamps the computed balance at zero, so an overspent or expired-heavy cycle never
            // shows a negative balance. The spent branch is not clamped.
            val amount = if (hasBenefitScheme) {
                totalAt.takeIf { it >= BigDecimal.ZERO } ?: BigDecimal.ZERO
            } else {
                amountSpent
            }
            // The symbol and the amount are built as separate spans, each SemiBold at 17sp. Their
            // order and separator in the final text come from the format_money_currency string
            // resource.
            AppText(
                text = AnnotateSpanFormatter.buildSpan(
                    getCurrentContext(),
                    R.string.format_money_currency,
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 17.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append(currencySymbol)
                        }
                    },
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 17.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append(amount.appFormatToString())
                        }
                    }
                )
            )
            // The arrow appears only when the row actually responds to clicks.
            if (hasBenefitScheme) {
                AppImage(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 4.dp),
                    image = R.drawable.ic_arrow_right_black_16,
                    tint = colorResource(R.color.gray_8596A3)
                )
            }
        }
    }
}

/**
 * Lays out four shortcuts with equal weight and 16dp gaps, so each gets a quarter of the width
 * left after the gaps. Only the clinic payment shortcut receives paymentCounter, which defaults to
 * null.
 */
@Composable
fun UserServices(
    onClickScan: () -> Unit,
    onClickClaim: () -> Unit,
    onClickLocateGP: () -> Unit,
    onClickPayment: () -> Unit,
    paymentCounter: String? = null
) {
    Row(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        MaNaCareService(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_manacare_checkout,
            text = R.string.scan_qr,
            onClick = onClickScan
        )
        MaNaCareService(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_manacare_clinic_payment,
            text = R.string.clinic_payment,
            onClick = onClickPayment,
            counter = paymentCounter
        )
        MaNaCareService(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_manacare_claim,
            text = R.string.claim,
            onClick = onClickClaim
        )
        MaNaCareService(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_manacare_locate_gp,
            text = R.string.tab_clinics,
            onClick = onClickLocateGP
        )
    }
}

/**
 * Adds exactly one list item. The Box stacks the 300dp background image beneath a column holding
 * the toolbar, the company row and the balance card. clickHelp defaults to a no-op so callers such
 * as the preview can leave it out.
 */
fun LazyListScope.headerUserInterface(
    viewModel: MNCEntranceVM?,
    onClickCompany: (info: EmployeeInfo?) -> Unit,
    openBenefitScheme: (info: EmployeeInfo?) -> Unit,
    clickBack: () -> Unit,
    currencySymbol: String,
    info: EmployeeInfo?,
    paymentCounter: String?,
    clickHelp: () -> Unit = {},
) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Declared first in the Box so it is drawn underneath the column. The toolbar's
            // transparent background lets this image show through.
            AppImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                image = R.drawable.bg_manacare
            )
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                AppToolBarTextV2(
                    text = { AppTextSemiBold17(textId = R.string.manacare) },
                    navigationIcon = {
                        AppImage(
                            modifier = Modifier.clickable { clickBack() },
                            image = R.drawable.ic_back_white
                        )
                    },
                    actionIcon = {
                        AppImage(
                            modifier = Modifier
                                .customTag("iv_help")
                                .clickable { clickHelp() },
                            image = R.drawable.ic_help_white
                        )
                    },
                    backgroundColor = Color.Transparent
                )
                Spacer(modifier = Modifier.size(16.dp))

                // The clickable passed here wraps the whole company row and reports the same info
                // object the header was built with.
                CompanyContent(
                    modifier = Modifier.clickable {
                        onClickCompany.invoke(info)
                    },
                    info = info,
                )

                Spacer(modifier = Modifier.size(24.dp))


                // Modifier order matters here. The outer padding insets the card 16dp from the
                // screen edges. shadow clips its content to the rounded shape by default when
                // elevation is above zero, which gives the plain white background rounded corners.
                // The inner 12dp padding spaces the content inside the card.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(
                            elevation = 5.dp,
                            shape = RoundedCornerShape(8.dp),
                            ambientColor = Color.White,
                            spotColor = colorResource(id = R.color.black_4)
                        )
                        .background(
                            color = Color.White
                        )
                        .padding(12.dp)
                ) {
                    // The trailing lambda is openBenefitScheme. It forwards the header's info, and
                    // UserBalanceContent only invokes it when a benefit scheme is displayed.
                    UserBalanceContent(
                        info = info,
                        currencySymbol = currencySymbol
                    ) {
                        openBenefitScheme.invoke(info)
                    }

                    FormDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp)
                    )

                    // Each shortcut calls a view model method directly, so all four do nothing
                    // when viewModel is null, as in the preview.
                    UserServices(
                        onClickScan = { viewModel?.clickScanCode() },
                        onClickClaim = { viewModel?.clickClaim() },
                        onClickLocateGP = { viewModel?.clickClinics() },
                        onClickPayment = { viewModel?.clickPayment() },
                        paymentCounter = paymentCounter
                    )
                }
            }
        }
    }
}

/**
 * Adds one list item: a white rounded card with at most five transaction rows and an optional See
 * all button. Tapping a row passes that row's id to onClickItem.
 */
fun LazyListScope.userTransInfo(
    walletTransInfo: List<WalletTransInfoData>,
    employeeInfo: EmployeeInfo?,
    onClickSeeAll: () -> Unit,
    onClickItem: (transID: String) -> Unit,
) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Taken from employeeInfo.currency, not from the wallet currency the header uses.
            // currencySymbol is derived from it and passed to every row.
            val currency = employeeInfo?.currency.avoidNull()
            val currencySymbol = currency.getCurrencySymbol().avoidNull()
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // take(5) returns the whole list when it holds five or fewer entries. Rows and
                // dividers are based on this trimmed list, not on walletTransInfo.
                val list = walletTransInfo.take(5)
                list.forEachIndexed { index, it ->
                    ItemTransHistory(
                        index = index,
                        lastIndex = list.lastIndex,
                        data = it,
                        currencySymbol = currencySymbol,
                        currency = currency
                    ) {
                        onClickItem(it.id)
                    }
                }

                // Shown only when the list holds more entries than the five rows
                // drawn above. A list of five or fewer leaves the button out.
                if (walletTransInfo.size > 5) {
                    // The 16dp padding in the modifier lies outside the button's own surface, so
                    // it acts as a margin between the button and the card edges.
                    Button(
                        modifier = Modifier
                            .customTag("btn_see_all")
                            .fillMaxWidth()
                            .padding(16.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Gray_EFF2F5),
                        onClick = onClickSeeAll,
                        content = {
                            AppTextNormal15(textId = R.string.see_all)
                        }
                    )
                }
            }
        }
    }
}
