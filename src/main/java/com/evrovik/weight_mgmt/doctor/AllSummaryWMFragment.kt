/*
 * Shows one patient's consultation summary history as a pull-to-refresh list that can load more
 * pages. The fragment reads the patient ID from its arguments, stores it on the view model and
 * starts the first load. It then collects the view model's items and loading status and passes
 * them to the stateless AllSummaryDataContent composable. The composable's callbacks route back to
 * the fragment: tapping a summary opens it through wmAction, pulling to refresh calls reloadData,
 * and InfiniteListHandler's onLoadMore calls loadMore. The ID has to be set before reloadData
 * runs, which is the order extractData follows.
 */
package com.evrovik.weight_mgmt.doctor

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.Summary
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status

class AllSummaryWMFragment: BaseMVVMFragment<AllSummaryWMVM, WMVMFactory>() {

    /**
     * Injected, so it is only usable after injection; goSummary relies on it.
     */
    @Inject
    internal lateinit var wmAction: WMActionProvider

    companion object {

        const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        /**
         * A null patient ID is stored as 0, so extractData cannot tell a missing ID from an
         * explicit null.
         */
        fun newArgs(patientId: Int?): Bundle {
            return Bundle().apply {
                putInt(EXTRA_PATIENT_ID, patientId ?: 0)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        // Both flows are collected with lifecycle awareness, so the content recomposes whenever
        // the list or the loading status changes.
        val items = viewModel.items.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        AllSummaryDataContent(
            title = stringResource(R.string.wm_consult_history),
            loadingState = loadingState.value,
            items = items.value,
            onClickBack = this::triggerBack,
            onClickSummary = this::goSummary,
            onRefresh = { viewModel.reloadData() },
            onLoadMore = { viewModel.loadMore() }
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Falls back to 0 when the key is absent, which matches what newArgs writes for a null ID.
        viewModel.patientID = bundle.getInt(EXTRA_PATIENT_ID, 0)
        // Loading starts only after patientID is assigned, so the first request uses the ID from
        // the arguments.
        viewModel.reloadData()
    }

    private fun goSummary(summary: Summary) {
        // requireContext throws if the fragment is not attached, so this must only run from UI
        // callbacks while the fragment is shown.
        wmAction.viewSummary(requireContext(), summary)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the current ID under the same key that extractData reads, again turning null into
        // 0.
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientID ?: 0)
    }
}

/**
 * Every parameter has a default, so the composable can be built with no arguments, for example
 * with an empty list and SUCCESS status.
 */
@Composable
internal fun AllSummaryDataContent(
    title: String = "",
    loadingState: Status = Status.SUCCESS,
    items: List<Summary> = listOf(),
    onClickBack: () -> Unit = {},
    onClickSummary: (Summary) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {}
) {
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                title = {
                    DefaultToolbarTitle(title, color = Color.White)
                },
                navIcon = {
                    AppImage(
                        modifier = Modifier
                            .customTag("btn_nav_back")
                            .padding(8.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable(onClick = onClickBack)
                            .size(32.dp),
                        resId = R.drawable.ic_wm_back
                    )
                },
                backgroundColor = Main_blue
            )
        }
    ) { paddingValue ->
        val refreshState = rememberPullRefreshState(
            refreshing = loadingState == Status.LOADING,
            onRefresh = onRefresh
        )

        // Modifier order matters here: the Scaffold padding keeps the content below the toolbar,
        // pullRefresh is applied before the inner 16dp padding so the pull gesture also covers
        // that margin, and the background fills the area behind the padding.
        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxSize()
                .background(Gray_F4F7FA)
                .pullRefresh(refreshState)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This state is kept across recompositions and shared with InfiniteListHandler below,
            // so both work on the same list.
            val state = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = Color.White),
                state = state
            ) {
                items(items.size) { itemIndex ->
                    ItemSummary(
                        data = items[itemIndex],
                        onClickViewSummary = onClickSummary
                    )

                    // Divider goes between rows only: with 3 items, dividers follow indices 0 and
                    // 1 but not 2, and a single item gets none.
                    if (itemIndex != items.size-1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = Gray_EFF2F5
                        )
                    }
                }
            }
            // Receives the same list state as the LazyColumn, so it sees that list's scroll
            // position when deciding to call onLoadMore.
            InfiniteListHandler(
                listState = state,
                onLoadMore = onLoadMore
            )
            // Placed last in the Box so it draws above the list, centered at the top, and it uses
            // the same LOADING test as the refresh state above.
            PullRefreshIndicator(
                refreshing = loadingState == Status.LOADING,
                state = refreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = Main_blue
            )
        }
    }
}
