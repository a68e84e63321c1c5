/*
 * Shows an employee's benefit details as a scrollable list of cards. The fragment reads an
 * EmployeeInfo from its arguments into a state flow, and SetupContent renders it through
 * MyBenefitContent, which picks a card builder from two scheme flags. Both builders derive the
 * same money figures from spent, limit, expired and forwarded amounts. They pass formatted strings
 * to ItemBenefitScheme, which lays out balance, spent budget and progress, plus an ItemOverBring
 * section when forwarding applies. ItemOverBring owns the tooltip state and opens ShowTooltip only
 * for an expired forwarded balance.
 */
package com.galvoro.evrovik.ui.manacare

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppMainContent
import com.galvoro.evrovik.R
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.divOverZero
import co.velvezo.extensions.roundFloor
import com.galvoro.compose.getCurrentContext
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.DefaultLabel
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Red_CB2027
import com.galvoro.core.util.extensions.textOrNa
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.date_converter.toEndOfDay
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

class MNCMyBenefitFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    
    /**
     * Holds the employee record from the arguments; it is null until extractData runs or when the
     * argument is absent, and the screen then renders without data.
     */
    private val employeeInfoFlow = MutableStateFlow<EmployeeInfo?>(null)
    
    override fun logScreenFirebase() {
        logOnlyScreenName("MNCMyBenefit")
    }
    
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Read under the same key that newArgs writes, so the two must stay in sync.
        val data = bundle.getParcelable<EmployeeInfo>(DATA_EMPLOYEE_INFO)
        employeeInfoFlow.value = data
    }
    
    @Composable
    override fun SetupContent() {
        // Collected as Compose state so the content recomposes whenever the flow value changes.
        val employeeInfo = employeeInfoFlow.collectAsState()
        
        AppMainContent(
            onNavIconPressed = { sendToNav { it.goBack() } },
            title = stringResource(id = R.string.my_benefit),
            isShowBackIcon = true,
            content = {
                MyBenefitContent(
                    modifier = Modifier.fillMaxSize(),
                    info = employeeInfo.value
                )
            }
        )
    }
    
    companion object {
        const val DATA_EMPLOYEE_INFO = "data_employee_info"
        
        /**
         * Builds the bundle that extractData reads; a null employeeInfo leaves the flow value
         * null.
         */
        fun newArgs(employeeInfo: EmployeeInfo?) = Bundle().apply {
            putParcelable(DATA_EMPLOYEE_INFO, employeeInfo)
        }
        
    }
}

@Composable
internal fun MyBenefitContent(
    modifier: Modifier,
    info: EmployeeInfo?
) {
    // Each flag is false when any link in the chain is null, so a missing info falls through to
    // customizedItemContent, which then has no audits and emits no cards.
    val companyHasNoLimit = info?.benefitScheme?.isNoLimit == true
    val isOverBring = info?.benefitScheme?.bringRemainingCreditNextPeriod == true
    // Falls back to an empty symbol when getCurrencySymbol returns null.
    val currencySymbol = (info?.wallet?.currency ?: "").getCurrencySymbol() ?: ""

    LazyColumn(
        modifier = modifier.background(Gray_F4F7FA),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The four branches reduce to two builders: noLimitContent whenever the company has no
        // limit, otherwise customizedItemContent, each told whether remaining credit carries to
        // the next period.
        when {
            companyHasNoLimit && !isOverBring -> noLimitContent(
                info = info,
                isOverBring = false,
                currencySymbol = currencySymbol
            )

            companyHasNoLimit -> noLimitContent(
                info = info,
                isOverBring = true,
                currencySymbol = currencySymbol
            )

            !isOverBring -> customizedItemContent(
                info = info,
                isBringOver = false,
                currencySymbol = currencySymbol
            )

            else -> customizedItemContent(
                info = info,
                isBringOver = true,
                currencySymbol = currencySymbol
            )
        }
    }
}

/**
 * Renders only the screen frame, with empty content.
 */
@Preview
@Composable
fun PreViewMyBenefitContent() {
    AppMainContent(
        title = stringResource(id = R.string.my_benefit),
        onNavIconPressed = {},
        isShowBackIcon = true,
    ) {

    }
}

@Composable
private fun ShowTooltip(
    title: String,
    subTitle: String,
    show: Boolean,
    onDismiss: () -> Unit,
) {
    if (show) {
        // Anchored at the bottom end of its parent and shifted 200 pixels up; onDismissRequest
        // lets a tap outside clear the caller's flag.
        Popup(
            alignment = Alignment.BottomEnd,
            offset = IntOffset(0, -200),
            onDismissRequest = onDismiss,
            properties = PopupProperties()
        ) {
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
            ) { // Pop up tip Content
                ConstraintLayout(
                    modifier = Modifier.background(Color.Transparent)
                ) {
                    // The subtitle sits directly under the title, and both align to the start.
                    val (titleRef, subTitleRef) = createRefs()
                    Text(
                        modifier = Modifier.constrainAs(titleRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        text = title
                    )
                    Text(
                        modifier = Modifier.constrainAs(subTitleRef) {
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                        },
                        text = subTitle
                    )
                }
            }
        }
    }
}

@Deprecated("no handle")
internal fun LazyListScope.noLimitContent(
    info: EmployeeInfo?,
    currencySymbol: String,
    isOverBring: Boolean
) {
    // Emits a single card for the whole scheme from the cycle-level totals instead of per-item
    // audits; avoidNull turns each nullable amount into a non-null BigDecimal for the arithmetic
    // below.
    item {
        val spent = info?.employeeCycle?.spentAmount.avoidNull()
        val scheme = info?.employeeCycle?.expenditureLimit.avoidNull()
        val expired = info?.employeeCycle?.expiredAmount.avoidNull()
        val forward = info?.employeeCycle?.forwardedBalance.avoidNull()
        // periodEndDate, parsed as yyyy-MM-dd, supplies the date shown under the expiry-date
        // label; a missing date reaches textOrNa as null.
        val startDate = (info?.periodEndDate?.toCalendar("yyyy-MM-dd"))
            .formatAs("MMM dd, yyyy").textOrNa(getCurrentContext())

        // Parsed once and reused for the end-date text, the expiry check and the tooltip date.
        val expireDate = (info?.employeeCycle?.expiryDate?.toCalendar("yyyy-MM-dd"))
        val endDate = expireDate.formatAs("MMM dd, yyyy").textOrNa(getCurrentContext())

        // True when the cycle expiry falls before the current Calendar after toEndOfDay is
        // applied; a missing expiry counts as not expired.
        val isDateExpired =
            expireDate?.time?.before(Calendar.getInstance().apply { toEndOfDay() }.time) ?: false

        // Usable forwarded credit is the forwarded balance minus what has expired, and spending
        // draws on it first. Example: forward 100, expired 20 and spent 150 give 80 drawn from
        // forwarded credit; spent 50 would give 50.
        val maxLimitPlusForward = forward.minus(expired)
        val currentAvailableBudget = if (spent <= maxLimitPlusForward) spent
        else forward.minus(expired)

        // Only spending beyond the usable forwarded credit counts against the scheme. With the
        // numbers above this is 150 - 80 = 70, and any spending of 80 or less gives zero.
        val spentBudgetCurrent =
            if (spent <= forward.minus(expired)) BigDecimal.ZERO else spent.minus(
                forward.minus(expired)
            )
        val spentBudgetCurrentWithSymbol =
            "${currencySymbol} ${spentBudgetCurrent.appFormatToString()} / ${scheme.appFormatToString()}"

        val currentAvailableBudgetWithSymbol =
            "${currencySymbol} ${currentAvailableBudget.appFormatToString()} / ${forward.appFormatToString()}"

        // Remaining balance is forwarded plus scheme minus expired minus spent, clamped at zero:
        // 100 + 200 - 20 - 150 = 130.
        val maxLimitPlusExpired = forward.plus(scheme).minus(expired)
        val balanceValue = maxLimitPlusExpired.minus(spent).run {
            if (this < BigDecimal.ZERO) BigDecimal.ZERO
            else this
        }.appFormatToString()

        // Forwarded amount not drawn, including its expired part, which the tooltip quotes: 100 -
        // 80 = 20.
        val currentBalance = forward.minus(currentAvailableBudget)
        val currentBalanceWithSymbol = "${currencySymbol} ${currentBalance.appFormatToString()}"
        val expDateForTooltipDes = (expireDate.formatAs("MMM dd, yyyy")).textOrNa(getCurrentContext())

        val overBringExpTitle =
            stringResource(id = R.string.balance_expired)
        val overBringExpDetail =
            stringResource(id = R.string.balance_exp_detail, currentBalanceWithSymbol, expDateForTooltipDes)

        // The over-bring section needs forwarding on and a positive forwarded balance.
        // isShowBenefitScheme is false here, so the balance, spent and progress rows stay hidden
        // and the card shows only its name and eligibility rows. A null from divOverZero leaves a
        // bar empty.
        ItemBenefitScheme(
            modifier = Modifier,
            isOverBring = isOverBring && forward > BigDecimal.ZERO,
            isDateExpired = isDateExpired,
            benefitsName = "Acme Health",
            _balanceValue = "${currencySymbol} ${balanceValue}",
            _spent_budget_current = spentBudgetCurrentWithSymbol,
            _expDate = startDate,
            _spent_budget_over = currentAvailableBudgetWithSymbol,
            dateOver = endDate,
            progressCurrent = spentBudgetCurrent.divOverZero(scheme)?.roundFloor()?.toFloat() ?: 0f,
            progressOver = currentAvailableBudget.divOverZero(forward)?.roundFloor()?.toFloat() ?: 0f,
            titleTooltip = overBringExpTitle,
            subtitleTooltip = overBringExpDetail,
            clinicsName = null,
            capLimit = null,
            isShowBenefitScheme = false,
        )
    }
}

internal fun LazyListScope.customizedItemContent(
    info: EmployeeInfo?,
    isBringOver: Boolean,
    currencySymbol: String
) {
    // Each audit yields one card. The scheme item at the same index supplies name, clinics and
    // cap, and getOrNull leaves those empty when there are fewer scheme items than audits.
    val benefitSchemes = info?.benefitScheme?.benefitSchemeItems ?: listOf()
    val benefitAudits = info?.employeeCycle?.employeeBenefitAudits ?: listOf()
    // Applied to every card to decide whether its balance, spent and progress rows show.
    val isShowBenefit = info?.company?.displayBenefitScheme == true

    itemsIndexed(benefitAudits) { index, item ->
        val itemScheme = benefitSchemes.getOrNull(index)
        val benefitName = itemScheme?.benefitGroup?.name

        // Per-item amounts follow the same arithmetic as noLimitContent, with the item limit in
        // place of the scheme total.
        val spent = item.spentAmount.avoidNull()
        val limit = item.expenditureLimit.avoidNull()
        val expired = item.expiredAmount.avoidNull()
        val forward = item.forwardedBalance.avoidNull()
        val startDate = (info?.periodEndDate?.toCalendar("yyyy-MM-dd"))
            .formatAs("MMM dd, yyyy").textOrNa(getCurrentContext())

        val expireDate = item.expiryDate?.toCalendar("yyyy-MM-dd")
        val endDate = expireDate.formatAs("MMM dd, yyyy").textOrNa(getCurrentContext())

        // A missing item expiry counts as not expired, so its over-bring date is never shown in
        // red.
        val isDateExpired =
            expireDate?.time?.before(Calendar.getInstance().apply { toEndOfDay() }.time) ?: false
        val maxLimitPlusForward = forward.minus(expired)
        val currentAvailableBudget = if (spent <= maxLimitPlusForward) spent
        else forward.minus(expired)

        val spentBudgetCurrent =
            if (spent <= forward.minus(expired)) BigDecimal.ZERO else spent.minus(
                forward.minus(
                    expired
                )
            )
        val spentBudgetCurrentWithSymbol =
            "${currencySymbol} ${spentBudgetCurrent.appFormatToString()} / ${limit.appFormatToString()}"

        val currentAvailableBudgetWithSymbol =
            "${currencySymbol} ${currentAvailableBudget.appFormatToString()} / ${forward.appFormatToString()}"

        // Example: forward 0, expired 0, limit 300 and spent 120 give nothing drawn from forwarded
        // credit, 120 spent against the limit, and a balance of 300 - 120 = 180.
        val maxLimitPlusExpired = forward.plus(limit).minus(expired)
        val balanceValue = maxLimitPlusExpired.minus(spent).run {
            if (this < BigDecimal.ZERO) BigDecimal.ZERO
            else this
        }.appFormatToString()

        val currentBalance = forward.minus(currentAvailableBudget)
        val currentBalanceWithSymbol = "${currencySymbol} ${currentBalance.appFormatToString()}"
        val expDateForTooltipDes = (expireDate.formatAs("MMM dd, yyyy")).textOrNa(getCurrentContext())

        // avoidNull keeps the formatting call non-null even when no cap is set; the text is used
        // only when cap is non-null.
        val capValue = itemScheme?.cap.avoidNull().appFormatToString()
        // The cap label takes its symbol from info.currency, not from the wallet currency used for
        // the other amounts on the card.
        val capText = stringResource(
            id = R.string.cap_limit_per_invoice,
            "${info?.currency.getCurrencySymbol()} $capValue"
        )

        val overBringExpTitle =
            stringResource(id = R.string.balance_expired)
        val overBringExpDetail =
            stringResource(id = R.string.balance_exp_detail, currentBalanceWithSymbol, expDateForTooltipDes)

        // Requiring a positive forwarded balance hides the over-bring section for items with
        // nothing forwarded.
        ItemBenefitScheme(
            modifier = Modifier,
            isOverBring = isBringOver && forward > BigDecimal.ZERO,
            isDateExpired = isDateExpired,
            benefitsName = benefitName ?: "",
            _balanceValue = "${currencySymbol} ${balanceValue}",
            _spent_budget_current = spentBudgetCurrentWithSymbol,
            _expDate = startDate,
            _spent_budget_over = currentAvailableBudgetWithSymbol,
            dateOver = endDate,
            progressCurrent = spentBudgetCurrent.divOverZero(limit)?.roundFloor()?.toFloat() ?: 0f,
            progressOver = currentAvailableBudget.divOverZero(forward)?.roundFloor()?.toFloat() ?: 0f,
            titleTooltip = overBringExpTitle,
            subtitleTooltip = overBringExpDetail,
            clinicsName = itemScheme?.benefitGroup?.clinicsName,
            capLimit = if (itemScheme?.cap == null) null else capText,
            isShowBenefitScheme = isShowBenefit,
        )
    }
}

@Composable
fun ItemBenefitScheme(
    modifier: Modifier,
    isOverBring: Boolean,
    isDateExpired: Boolean,
    benefitsName: String,
    _balanceValue: String,
    _spent_budget_current: String,
    _expDate: String,
    _spent_budget_over: String,
    dateOver: String,
    progressCurrent: Float,
    progressOver: Float,
    titleTooltip: String,
    subtitleTooltip: String,
    clinicsName: String?,
    capLimit: String?,
    isShowBenefitScheme: Boolean,
) {
    // Rows chain top to bottom. A Gone row still anchors the one below, but ConstraintLayout
    // collapses it to zero size, so the next row moves up.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 20.dp)
    ) {
        val (
            nameType,
            title1,
            des1,
            title2,
            des2,
            title3,
            des3,
            currentProgress,
            overBring,
            capRef,
            copay,
            clinicType,
        ) = createRefs()
        AppText(
            modifier = Modifier.constrainAs(nameType) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = benefitsName,
            color = BLACK_1,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
        )

        AppTextNormal12(
            modifier = Modifier.constrainAs(title1) {
                top.linkTo(nameType.bottom)
                start.linkTo(parent.start)
                // Every balance, spent, date and progress row uses this flag, so when it is false
                // the card shows only the name and the eligibility rows.
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = stringResource(id = R.string.balance_1),
            color = R.color.black_1
        )

        AppText(
            modifier = Modifier.constrainAs(des1) {
                top.linkTo(title1.bottom)
                start.linkTo(parent.start)
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = _balanceValue,
            color = BLACK_1,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )

        AppTextNormal12(
            modifier = Modifier.constrainAs(title2) {
                top.linkTo(des1.bottom)
                start.linkTo(parent.start)
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = stringResource(id = R.string.spent_budget).uppercase(Locale.ROOT),
            color = R.color.black_2
        )

        AppTextBold14(
            modifier = Modifier.constrainAs(des2) {
                top.linkTo(title2.bottom)
                start.linkTo(parent.start)
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = _spent_budget_current
        )

        // The date label sits opposite the spent label, end-aligned under the same balance row.
        AppTextNormal12(
            modifier = Modifier.constrainAs(title3) {
                top.linkTo(des1.bottom)
                end.linkTo(parent.end)
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = stringResource(id = R.string.exp_date).uppercase(Locale.ROOT),
            color = R.color.black_2
        )

        AppTextNormal14(
            modifier = Modifier.constrainAs(des3) {
                top.linkTo(title3.bottom)
                end.linkTo(parent.end)
                visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
            },
            text = _expDate,
        )

        LinearProgressIndicator(
            progress = progressCurrent,
            modifier = Modifier
                .constrainAs(currentProgress) {
                    top.linkTo(des2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    visibility = if (isShowBenefitScheme) Visibility.Visible else Visibility.Gone
                }
                .height(8.dp)
                .clip(RoundedCornerShape(20.dp)),
            color = Blue_0984E3,
            trackColor = Gray_EFF2F5
        )

        ItemOverBring(
            modifier = Modifier.constrainAs(overBring) {
                top.linkTo(currentProgress.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                // Shown only when both the scheme rows and over-bring are on.
                visibility = if (isShowBenefitScheme && isOverBring) Visibility.Visible else Visibility.Gone
            },
            isExpired = isDateExpired,
            spentBudget = _spent_budget_over,
            dateOver = dateOver,
            progress = progressOver,
            titleTooltip = titleTooltip,
            subtitleTooltip = subtitleTooltip
        )

        InputEligible(
            modifier = Modifier.constrainAs(capRef) {
                top.linkTo(overBring.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                // Hidden when the builder passes a null cap text.
                visibility = if (capLimit != null) Visibility.Visible else Visibility.Gone
            },
            label = stringResource(id = R.string.cap_limitation),
            valueText = capLimit ?: ""
        )

        // This row sets no visibility, so it appears on every card.
        InputEligible(
            modifier = Modifier.constrainAs(copay) {
                top.linkTo(capRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            label = "Copayment",
            valueText = "S$ 80.00/Invoice"
        )

        InputEligible(
            modifier = Modifier.constrainAs(clinicType) {
                top.linkTo(copay.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                // Hidden when the matched scheme item has no clinics name or no scheme item exists
                // for the audit.
                visibility = if (clinicsName != null) Visibility.Visible else Visibility.Gone
            },
            label = stringResource(id = R.string.eligible_clinic_type),
            valueText = clinicsName ?: ""
        )
    }
}

// Label on the left, value right-aligned on the right
@Composable
private fun InputEligible(
    modifier: Modifier = Modifier,
    label: String,
    valueText: String
) {
    TwoColumnField(
        modifier,
        1f,
        1f,
        DefaultLabel(label)
    ) {
        // The value fills its column, aligns to the end and is ellipsized when it is too long.
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = valueText,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun ItemOverBring(
    modifier: Modifier,
    isExpired: Boolean,
    spentBudget: String,
    dateOver: String,
    progress: Float,
    titleTooltip: String,
    subtitleTooltip: String,
) {
    // Remembered inside each ItemOverBring, so every card keeps its own tooltip flag, and
    // onDismiss resets it.
    var openTooltip by remember { mutableStateOf(false) }

    ShowTooltip(
        title = titleTooltip, subTitle = subtitleTooltip,
        show = openTooltip, onDismiss = { openTooltip = false })

    ConstraintLayout(modifier = modifier) {
        val (nameType, row1, progressOver, des) = createRefs()

        AppTextBold14(
            modifier = Modifier.constrainAs(nameType) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }, text = spentBudget
        )

        // The date row is always clickable, but a click opens the tooltip only when the forwarded
        // balance has expired.
        Row(modifier = Modifier
            .constrainAs(row1) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            .clickable(
                onClick = {
                    if (isExpired) {
                        openTooltip = true
                    }
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Expired dates get a red error icon and red text; otherwise only the date shows.
            if (isExpired) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_error_red_16),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            AppTextNormal14(
                text = dateOver, color = if (isExpired) R.color.color_red_6 else R.color.black_1
            )
        }

        // A red track marks an expired forwarded balance, and the filled part uses the same blue
        // as the main bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .constrainAs(progressOver) {
                    top.linkTo(nameType.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(8.dp)
                .clip(RoundedCornerShape(20.dp)),
            color = Blue_0984E3,
            trackColor = if (isExpired) Red_CB2027 else Gray_EFF2F5
        )

        // The same explanatory line and icon appear under the forwarded progress bar on every
        // over-bring section.
        Row(
            modifier = Modifier.constrainAs(des) {
                top.linkTo(progressOver.bottom)
                start.linkTo(parent.start)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_over_bring_des),
                contentDescription = "",
                modifier = Modifier.wrapContentSize()
            )
            Spacer(modifier = Modifier.width(8.dp))
            AppTextNormal12(
                text = stringResource(id = R.string.over_bring_des)
            )
        }
    }
}
