/*
 * Shows a pull-to-refresh list of point-history transactions for one transaction type, driven by
 * flows exposed by the view model. newInstance stores the type as a parcelable argument, and
 * extractData copies it into the view model and starts the first load. SetupContent collects the
 * loading, refresh, load-more and item flows. It draws the list only once items are non-null,
 * layers a bottom load-more indicator and a top refresh indicator over it, and puts a full-screen
 * loader above everything during the initial load.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import android.os.Bundle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.locategp.v2.ItemLoadMoreLocateGP

class ListPointHistoryFragment :
    BaseMVVMFragment<ListPointHistoryVM, AppVMPFP2>() {

    companion object {
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * Stores the type under KEY_TYPE, the same key extractData reads it back from.
         */
        fun newInstance(
            type: TransactionType,
        ): ListPointHistoryFragment {
            return createFragmentInstance(ListPointHistoryFragment::class.java) {
                putParcelable(KEY_TYPE, type)
            }
        }
    }

    @Suppress("OPT_IN_IS_NOT_ENABLED")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun SetupContent() {
        val loadingState by viewModel.loadingState.collectAsState()
        val refreshState = viewModel.refreshLoading.collectAsStateWithLifecycle()
        val loadMoreState by viewModel.loadMore.collectAsState()
        val itemsState by viewModel.itemsSF.collectAsState()

        // A pull gesture calls loadData(true), and the refreshing flag follows refreshLoading
        // being LOADING, so the indicator stays visible until the view model leaves that status.
        val pullRefreshState =
            rememberPullRefreshState(
                refreshing = refreshState.value == Status.LOADING,
                onRefresh = { viewModel.loadData(true) }
            )


        // While items are null the whole Box is skipped, including its pull-refresh modifier, so
        // pulling to refresh only works after the first result arrives.
        if (itemsState != null) {
            Box(Modifier.pullRefresh(pullRefreshState)) {
                // ListPointHistoryCP returns a composable, which the trailing () then invokes.
                ListPointHistoryCP(
                    items = itemsState ?: emptyList(),
                    emptyBox = EmptyBox(type = viewModel.type),
                    onLoadMore = { viewModel.loadMore() },
                )()

                // Drawn after the list inside the Box, so it sits on top of the list's bottom
                // edge.
                if (loadMoreState == Status.LOADING) {
                    Box(
                        Modifier
                            .align(Alignment.BottomCenter)
                    ) {
                        ItemLoadMoreLocateGP()
                    }
                }

                PullRefreshIndicator(
                    refreshing = refreshState.value == Status.LOADING,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = Blue_0984E3
                )
            }
        }

        // Placed after the Box so the full-screen loader covers the list when both are shown.
        if (loadingState == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The type is read from arguments rather than the bundle parameter, and it is assigned
        // before loadData so it is in place when loading starts.
        viewModel.type =
            arguments?.getParcelable(KEY_TYPE)
        viewModel.loadData()
    }
}
