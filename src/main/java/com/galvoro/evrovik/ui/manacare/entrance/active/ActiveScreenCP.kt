/*
 * Builds the ManaCare entrance screen for an active employee as one scrolling LazyColumn with a
 * pinned toolbar, a header section, the current visit list, the transaction history and a bottom
 * spacer. Each view-model flow is collected here with lifecycle awareness, and most of the
 * resulting State objects are passed down unread so each section reads `.value` itself. A null
 * view model or employee info is tolerated throughout: states become null and fall back to empty
 * strings, empty lists, false or no-op clicks. The toolbar shadow follows a derived value computed
 * from the shared list scroll state.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.getCurrencySymbol
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.customTag
import androidx.compose.runtime.State
import co.velvezo.extensions.avoidNull
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.ui.manacare.entrance.ManaCareToolbarTitle
import com.galvoro.compose.common.values.White_f0f3f5
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM

@Composable
fun ActiveScreenCP(
    vm: MNCEntranceVM?,
    info: EmployeeInfo?,
    onClickCompany: (EmployeeInfo) -> Unit,
    openBenefitScheme: (EmployeeInfo) -> Unit,
    clickBack: () -> Unit,
    clickHelp: () -> Unit,
) {
    // Missing wallet or currency yields an empty string, and a null symbol lookup also falls back
    // to an empty string.
    val currency = info?.wallet?.currency ?: ""
    val symbol = currency.getCurrencySymbol() ?: ""
    val paymentCounter = vm?.paymentCounterSF?.collectAsStateWithLifecycle()
    val listVisitSF = vm?.listVisitSF?.collectAsStateWithLifecycle()
    val showBtnSeeAll = vm?.showBtnSeeAll?.collectAsStateWithLifecycle()
    // Unlike the other flows, this value is read here, so a new history list recomposes this whole
    // function rather than only the history section.
    val transHistory = vm?.transHistorySF?.collectAsStateWithLifecycle()?.value
    val listState = rememberLazyListState()
    // Remembered without keys, which works because rememberLazyListState keeps the same state
    // object across recompositions.
    val halfSize = remember {
        derivedStateOf {
            // While the first item is still visible, this gives its pixel scroll offset (offset 8
            // gives 8, so no shadow). Once index 1 or later is first, it gives Int.MAX_VALUE so
            // the shadow stays on. derivedStateOf only notifies readers when this result changes.
            if (listState.firstVisibleItemIndex > 0) Int.MAX_VALUE else listState.firstVisibleItemScrollOffset
        }
    }
    val loadHistory = vm?.loadHistoryState?.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = White_f0f3f5),
        state = listState
    ) {
        stickyHeader {
            ActiveScreenCPStickyHeader(clickBack, clickHelp, halfSize)
        }
        // Fixed keys keep each section's identity and remembered state stable as the list
        // recomposes.
        item(key = "header") {
            ActiveScreenCPHeader(
                info,
                onClickCompany,
                symbol,
                openBenefitScheme,
                vm,
                paymentCounter,
                clickBack,
                clickHelp
            )
        }
        item(key = "current_visit") {
            ActiveScreenCPCurrentVisit(listVisitSF)
        }
        item(key = "list_trans") {
            ActiveScreenCPTransList(
                info,
                transHistory,
                showBtnSeeAll,
                vm,
                listVisitSF,
                loadHistory
            )
        }
        // Adds 84dp of blank space after the last section.
        item(key = "spacer") {
            Spacer(modifier = Modifier.height(84.dp))
        }
    }
}

@Composable
fun MaNaCareToolbar(clickBack: () -> Unit = {}, clickHelp: () -> Unit = {}, showShadow: Boolean = false) {
    // Uses a fixed 104dp height and a 16dp shadow elevation only when showShadow is true.
    ConstraintLayout(
        modifier = Modifier
            .height(104.dp)
            .shadow(if (showShadow) 16.dp else 0.dp)
    ) {
        // Both constrainAs blocks are empty, so the image and the toolbar box are placed at the
        // layout origin. The image is declared first, so it draws beneath the toolbar.
        val (image, toolbar) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.bg_manacare_top),
            contentDescription = "",
            modifier = Modifier.constrainAs(image) {},
            contentScale = ContentScale.FillBounds
        )
        Box(contentAlignment = Alignment.TopStart,modifier = Modifier.constrainAs(toolbar) {
        }) {
            // A transparent bar background lets the top image show through behind the white icons.
            AppToolBarTextV2(title = {
                ManaCareToolbarTitle()
            }, navIcon = {
                DefaultNavIcon(color = Color.White, onClick = clickBack)
            }, actions = {
                DefaultEndIcon(Modifier.customTag("btn_help"), R.drawable.ic_help_outline, Color.White, clickHelp)
            }, backgroundColor = Color.Transparent)
        }
    }
}

@Composable
@Preview
fun Preview_ActiveScreen() {
    // Renders only the toolbar and the header preview, with no view model or scroll-driven shadow.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = White_f0f3f5)
    ) {
        stickyHeader {
            ActiveScreenCPStickyHeaderPreview()
        }
        item {
            ActiveScreenCPHeaderPreview()
        }
    }
}

/** Pinned toolbar; it gets its shadow once the list has scrolled more than 10px. */
@Composable
private fun ActiveScreenCPStickyHeader(clickBack: () -> Unit, clickHelp: () -> Unit, offset: State<Int>) {
    MaNaCareToolbar(clickBack = clickBack, clickHelp = clickHelp, showShadow = offset.value > 10)
}

/** Company row, balance card and the four service shortcuts; a null view model makes the shortcuts do nothing. */
@Composable
private fun ActiveScreenCPHeader(
    info: EmployeeInfo?,
    onClickCompany: (EmployeeInfo) -> Unit,
    currencySymbol: String,
    openBenefitScheme: (EmployeeInfo) -> Unit,
    vm: MNCEntranceVM?,
    paymentCounter: State<String?>?,
    clickBack: () -> Unit,
    clickHelp: () -> Unit,
) {
    val cycle = info?.employeeCycle
    // The call builds a header object, and the trailing `()` invokes it to draw it.
    HeaderUserInterfaceCP(
        CompanyContentCP(info?.company?.avatar?.thumbPath, info?.company?.name) { info?.let(onClickCompany) },
        UserBalanceContentCP(
            currencySymbol,
            cycle?.expenditureLimit.avoidNull(),
            cycle?.forwardedBalance.avoidNull(),
            cycle?.spentAmount.avoidNull(),
            cycle?.expiredAmount.avoidNull(),
            info?.company?.displayBenefitScheme,
        ) { info?.let(openBenefitScheme) },
        UserServiceCP(
            { vm?.clickScanCode() },
            { vm?.clickClaim() },
            { vm?.clickClinics() },
            { vm?.clickPayment() },
            paymentCounter?.value,
        ),
        clickBack,
        clickHelp,
    )()
}

@Composable
private fun ActiveScreenCPCurrentVisit(listVisit: State<List<ItemVisitCP>>?) {
    // A null state, for example from a null view model, shows an empty visit list.
    CurrentVisitCP(listVisit?.value ?: emptyList())()
}

@Composable
private fun ActiveScreenCPTransList(
    info: EmployeeInfo?,
    transHistory: List<ItemTransHistoryCP>?,
    showBtnSeeAll: State<Boolean>?,
    vm: MNCEntranceVM?,
    listVisit: State<List<ItemVisitCP>>?,
    loadHistory: State<Status>?,
) {
    // The currency comes from `info.currency` here, while the header symbol is derived from the
    // wallet currency.
    UserTransInfoCP(
        info?.currency ?: "",
        transHistory,
        showBtnSeeAll?.value ?: false,
        { vm?.clickHistory() },
        listVisit?.value?.isNotEmpty() == true,
        loadHistory?.value == Status.LOADING,
    )()
}

@Composable
private fun ActiveScreenCPStickyHeaderPreview() {
    MaNaCareToolbar()
}

@Composable
private fun ActiveScreenCPHeaderPreview() {
    Preview_HeaderUserInterface()
}
