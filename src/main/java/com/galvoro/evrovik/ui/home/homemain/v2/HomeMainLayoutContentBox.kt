/*
 * A composable body for the home screen's box. It collects the view model's home rows and loading
 * status and lays them out in a six-column lazy grid placed below the top cutout or status bar.
 * The grid items come from buildHomeGrid: a full-width profile header, one cell per home row
 * rendered through an ItemRenderMap scanned from HomeItemView, and a full-width bottom spacer.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.lazycolumn.isScrollingUp
import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.topCutout
import com.galvoro.compose.topStatusBar
import com.galvoro.core.mvvm.Status
import kotlinx.collections.immutable.ImmutableList

class HomeMainLayoutContentBox(
    private val viewModel: FragmentTabHomeVM,
    private val clickNotification: () -> Unit,
    private val clickLoyaltyPoint: () -> Unit,
    private val onClickSearch: () -> Unit,
    private val onClickUri: (Uri) -> Unit,
    private val onClickBanner: (ItemTabHomeData) -> Unit,
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(box: BoxScope) {
        val homeData = viewModel.homeDataSF.collectAsStateWithLifecycle()
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()
        // This one grid state is shared by the grid, the scroll direction check and scroll
        // logging.
        val listState = rememberLazyGridState()
        val isScrollingUp = listState.isScrollingUp()

        // LogGAScrollEvent is composed only while the status is SUCCESS; in any other state it
        // leaves composition.
        if (loading.value == Status.SUCCESS) {
            LogGAScrollEvent(listState, isScrollingUp)
        }
        // The cutout height takes priority; the status bar height is used only when topCutout
        // returns null.
        val statusTop = topCutout() ?: topStatusBar()
        // This remember has no keys, so the map is scanned once, and later changes to onClickUri
        // or onClickBanner do not reach it.
        val allViewKt = remember {
            ItemTypeAnalyzer.scanObject(HomeItemView(onClickUri, onClickBanner), HomeItemView::class)
        }
        val modifier = Modifier.customTag("scroll_view")
            .fillMaxSize()
            .padding(top = statusTop.dp)

        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = modifier,
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember<LazyGridScope.() -> Unit>(
                viewModel,
                clickNotification,
                clickLoyaltyPoint,
                onClickSearch,
                homeData,
                allViewKt
            ) {
                {
                    buildHomeGrid(
                        viewModel,
                        clickNotification,
                        clickLoyaltyPoint,
                        onClickSearch,
                        homeData,
                        allViewKt,
                        this
                    )
                }
            }
        )
    }

    companion object {
        private fun buildHomeGrid(
            vm: FragmentTabHomeVM,
            clickNotification: () -> Unit,
            clickLoyaltyPoint: () -> Unit,
            onClickSearch: () -> Unit,
            homeDataSF: State<ImmutableList<RowItem<TabHomeData>>>,
            allViewKt: ItemRenderMap,
            scope: LazyGridScope
        ) {
            // This is read once per content evaluation, and every index lambda below closes over
            // this same list, so the size and the indices stay consistent.
            val homeData = homeDataSF.value
            // The header spans all 6 columns and has a fixed key, so it keeps its slot when the
            // rows change.
            scope.item(
                key = "home_profile",
                span = { GridItemSpan(6) }
            ) {
                ItemProfile(vm, clickNotification, clickLoyaltyPoint, onClickSearch)
            }

            // The key is the row id, or the index when the id is null. For example, a
            // GridVerticalLayout with spanCount 3 puts two rows side by side, while any other
            // layout fills all 6 columns. contentType is the layout type, so item compositions are
            // reused only between rows of the same layout.
            scope.items(
                homeData.size,
                key = { index -> homeData[index].id ?: index },
                span = { index ->
                    val tab: TabHomeData = homeData[index].data
                    GridItemSpan(
                        when (tab.layoutType) {
                            is LayoutType.GridVerticalLayout -> tab.layoutType.spanCount
                            else -> 6
                        }
                    )
                },
                contentType = { index -> homeData[index].data.layoutType },
                itemContent = { pos -> allViewKt.renderItem(homeData[pos], pos, this) }
            )

            // A full-width spacer after the last row; HomeGridScrollLogCollector skips its key
            // when logging.
            scope.item(
                key = "space_bottom",
                span = { GridItemSpan(6) },
                content = { SpaceBottom() }
            )
        }
    }
}
