/*
 * Shows an employee's wallet transactions grouped by month, with pull-to-refresh and paging at the
 * end of the list. The fragment stores the `EmployeeInfo` from its arguments on the view model and
 * starts a fetch when its view is created. It then observes the view model's grouped rows and
 * loading status and passes them into stateless composables. `TransHistoryContent` places a
 * back-arrow header above `TransListContent`. That list renders a month title per group, then one
 * `TransRow` per transaction, or a single empty-state item when there is nothing to show. Tapping
 * a row with an id opens the detail page through the navigator.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragment
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.evrovik.entities.manapay.TypeTrans
import com.evrovik.entities.manapay.WalletTransInfoData
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Green_1CA762
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.compose.requireCurrencyConverter
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.extension.getMoneyText2
import co.velvezo.extensions.avoidNull
import java.util.Calendar

/**
 * Connects `TransHistoryVM` to the Compose UI. Fetch, refresh and load-more requests go to the
 * view model, and row taps go to navigation.
 */
class MNCTransHistoryFragment : BaseMVVMFragment<TransHistoryVM, AppVMPFP2>() {
    companion object {
        const val EXTRA_EMPLOYEE_INFO = "extra_employee_info"
        /**
         * A null `employeeInfo` is still stored under the key. `extractData` then reads it back as
         * null, and rows fall back to an empty currency.
         */
        fun newArgs(employeeInfo: EmployeeInfo?) = Bundle().apply {
            putParcelable(EXTRA_EMPLOYEE_INFO, employeeInfo)
        }
    }

    override fun extractData(bundle: Bundle) {
        // This reads the same key that `newArgs` and `onSaveInstanceState` write, so the three
        // must stay in sync.
        viewModel.employeeInfo = bundle.getParcelable(EXTRA_EMPLOYEE_INFO)
    }


    @Composable
    override fun SetupContent() {
        val state = viewModel.dataListState.observeAsState()
        val loadingState = viewModel.loadingState.collectAsState()
        viewModel.dataTrans.observeAsState()
        // The lambda builds detail-page arguments from the transaction id and asks the fragment's
        // navigator to push `MNCTransDetailFragment`.
        val onTransClick: (String?) -> Unit = {
            MNCTransDetailFragment.newArgs(it).let { args ->
                this@MNCTransHistoryFragment.sendToNav { nav ->
                    nav.showPage(MNCTransDetailFragment::class, args)
                }
            }
        }

        // Any status other than `Status.LOADING` counts as not loading. Both a pull-to-refresh and
        // a load-more go to the view model, which updates the observed state.
        TransHistoryContent(
            clickBack = this::triggerBack,
            rows = state.value,
            onLoadMore = { viewModel.loadMore() },
            employeeInfo = viewModel.employeeInfo,
            isLoading = loadingState.value == Status.LOADING,
            onRefresh = { viewModel.fetchData() },
            onClickItem = onTransClick
        )
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCTransactionHistory")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The employee info goes into the saved state under the argument key, so the saved bundle
        // matches what `newArgs` produced.
        outState.putParcelable(EXTRA_EMPLOYEE_INFO, viewModel.employeeInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fetch starts every time the view is created, including after returning to this
        // fragment, not just the first time.
        viewModel.fetchData()
    }
}

@Preview
@Composable
fun PreviewTrans(){
    // An empty `rows` list together with `isLoading = true` previews the empty-state card under an
    // active refresh indicator.
    TransHistoryContent(clickBack = {}, rows = emptyList(), onLoadMore = {}, employeeInfo = null, isLoading = true, onRefresh = {}){

    }
}

/**
 * The layout is stateless: everything it shows comes from the parameters, and every user action is
 * sent back through the callbacks.
 */
@Composable
fun TransHistoryContent(
    clickBack: () -> Unit,
    rows: List<Pair<Calendar, List<WalletTransInfoData>>>?,
    onLoadMore: () -> Unit,
    employeeInfo: EmployeeInfo?,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onClickItem: (String) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .safeDrawingPadding()
            .padding(top = 8.dp)
    ) {
        val (headerRef) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(bottom = 16.dp)
                .constrainAs(headerRef) {
                    top.linkTo(parent.top)
                }
        ) {
            // Header with the back action
            val backRef = createRef()
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .clickable(onClick = clickBack)
            )
        }
        val listRef = createRef()
        TransListContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.while_f0f3f5))
                .constrainAs(listRef) {
                    // The list is pinned under the header, so the header stays fixed while the
                    // list scrolls.
                    top.linkTo(headerRef.bottom)
                },
            data = rows,
            onLoadMore = onLoadMore,
            employeeInfo = employeeInfo,
            isLoading = isLoading,
            onRefresh = onRefresh,
            onClickItem = onClickItem
        )
    }
}

@Composable
fun TransListContent(
    modifier: Modifier = Modifier,
    data: List<Pair<Calendar, List<WalletTransInfoData>>>?,
    onLoadMore: () -> Unit = {},
    employeeInfo: EmployeeInfo?,
    isLoading: Boolean,
    onRefresh: () -> Unit = {},
    onClickItem: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // Accompanist's `rememberSwipeRefreshState` updates its `isRefreshing` on each recomposition,
    // so the indicator follows `isLoading` rather than only its first value.
    val pullState = rememberSwipeRefreshState(isLoading)
    SwipeRefresh(
        state = pullState,
        onRefresh = onRefresh,
        modifier = modifier
    ) {
        LazyColumn(
            state = listState
        ) {
            // An empty list produces exactly one empty-state item. The early return also skips the
            // `data == null` branch below, so the empty card is never added twice.
            if (data?.isEmpty() == true) {
                emptyTransHistory()
                return@LazyColumn
            }
            data?.forEachIndexed { index, value ->
                val month = value.first
                val monthItemList = value.second
                // The group index makes the key unique even if two groups share the same month.
                // For example, the first group's key ends in `_0` and the second group's in `_1`.
                val monthKey = "month_year_${month.time}_${index}"
                item(key = monthKey) {
                    MonthTitle(
                        modifier = Modifier,
                        calendar = value.first
                    )
                }
                // Row keys combine the month key with the row's position, so they are unique
                // across the whole list. They follow position, not transaction id.
                itemsIndexed(items = monthItemList, key = { i, _ ->
                    "trans_${monthKey}_$i"
                }) { i, item ->
                    // Round only the outer corners of each month's group
                    val isFirst = i == 0
                    // In a three-row month, row 0 rounds its top corners, row 1 rounds none, and
                    // row 2 rounds its bottom corners. A single-row month rounds all four.
                    val isLast = i == monthItemList.lastIndex
                    TransRow(
                        modifier = Modifier.clickable {
                            // A transaction with a null id still shows its click ripple, but
                            // tapping it does nothing.
                            item.id?.let { onClickItem(it) }
                        },
                        data = item,
                        shape = RoundedCornerShape(
                            topStart = if (isFirst) 4.dp else 0.dp,
                            topEnd = if (isFirst) 4.dp else 0.dp,
                            bottomStart = if (isLast) 4.dp else 0.dp,
                            bottomEnd = if (isLast) 4.dp else 0.dp
                        ),
                        info = employeeInfo
                    )
                }
            }
            // This item is added only when there is no list at all.
            if (data == null) item {
                EmptyTransHistoryItem()
            }
        }
        // The handler receives the same `listState` as the `LazyColumn` and the caller's
        // `onLoadMore` callback. It sits outside the list itself.
        InfiniteListHandler(listState = listState, onLoadMore = onLoadMore)
    }
}

@Composable
fun MonthTitle(
    modifier: Modifier,
    calendar: Calendar
) {
    AppTextNormal12(
        modifier = modifier,
        text = calendar.formatAs("MMM yyyy"),
        color = colorResource(R.color.gray_14)
    )
}

@Composable
fun TransRow(
    modifier: Modifier,
    data: WalletTransInfoData,
    shape: Shape,
    info: EmployeeInfo?
) {

    // Without employee info, the currency code is an empty string. The same value is used both for
    // the symbol lookup and for the amount conversion.
    val currency = info?.currency ?: ""
    val currencySymbol = currency.getCurrencySymbol()

    // The converter turns the raw amount into its display value for this currency, and
    // `getMoneyText2` later combines it with the symbol.
    val decimal = requireCurrencyConverter().getDisplayValue(data.amount.avoidNull(), currency)

    ConstraintLayout(
        modifier = modifier
            .background(Color.White, shape = shape)
            .padding(16.dp)
    ) {
        val (nameRef, amount) = createRefs()


        // A null `refunded` flag counts as not refunded.
        val isRefunded = data.refunded == true
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(nameRef) {
                    top.linkTo(parent.top)
                },
            text = (data.description ?: "").let {
                if (isRefunded)
                    "[${stringResource(id = R.string.refunded_label)}] $it"
                else it
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        AppText(
            modifier = Modifier
                .padding(top = 4.dp)
                .constrainAs(amount) {
                    top.linkTo(nameRef.bottom)
                },
            text = "${
                if (isRefunded || data.typeTrans == TypeTrans.CARRY_OVER) "+ " else "- "
            }${
                getMoneyText2(currencySymbol, decimal)
            }",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = if (isRefunded || data.typeTrans == TypeTrans.CARRY_OVER)
                Green_1CA762
            else BLACK_1
        )


        // `createdAt` is a `Calendar`, and `.time.time` gives its epoch milliseconds.
        // `DateUtils.isToday` compares them with the current day in the device's time zone.
        val isToday =
            DateUtils.isToday(data.createdAt.time.time)
        // A transaction from today at 14:05 shows the localized "today" word followed by "·
        // 14:05". Older ones show the full date and time, for example "Mar 05, 2024 · 14:05".
        val timeText = if (isToday)
            "${stringResource(id = R.string.today)} · ${
                data.createdAt.formatAs("HH:mm")
            }"
        else data.createdAt.formatAs("MMM dd, yyyy · HH:mm")
        val timeRef = createRef()
        AppTextNormal12(
            modifier = Modifier.constrainAs(timeRef) {
                top.linkTo(amount.bottom)
            },
            text = timeText,
            color = colorResource(R.color.gray_14)
        )
    }
}

/**
 * This adds one item showing `EmptyTransHistoryItem`. `TransListContent` calls it when the data is
 * an empty list.
 */
fun LazyListScope.emptyTransHistory() {
    item {
        EmptyTransHistoryItem()
    }
}
