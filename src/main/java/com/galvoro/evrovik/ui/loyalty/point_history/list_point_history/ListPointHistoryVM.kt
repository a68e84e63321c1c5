/*
 * Loads membership transactions page by page for the point-history list, filtered by the current
 * `type`, and turns them into display items published through `itemsSF`. `loadData` restarts the
 * pagination from the first page. `loadMore` fetches the next page. Both rebuild the whole item
 * list from every transaction loaded so far. `type` must be set before either call, because
 * `buildData` force-unwraps it.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import android.app.Application
import android.text.format.DateUtils
import com.evrovik.entities.promotion.membership.MembershipTransaction
import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.pagination.v3.EasyHashPagination
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class ListPointHistoryVM @Inject constructor(
    application: Application,
    val promotionsService: PromotionsService
) : BaseViewModel(application) {

    /**
     * Null until the first build. Each build replaces the list with items for all loaded pages,
     * not just the newest one.
     */
    val itemsSF = MutableStateFlow<List<ItemPointHistoryCP>?>(null)
    /**
     * Read on every page request as the server filter and on every build as the item type.
     */
    var type: TransactionType? = null
    /**
     * Pages are keyed by transaction id. With size 10, an offset of 20 becomes page 3.
     */
    private val pagination = EasyHashPagination<String?, MembershipTransaction>(
        pageSize = 10,
        getKey = { it.id }
    ) { _, currentOffset, size ->
        // The item offset is turned into a 1-based page number
        promotionsService.getMembershipTransactions(currentOffset / size + 1, size, type?.value)!!.data
    }
    /**
     * This flow tracks pull-to-refresh separately from the main `loadingState`.
     */
    internal val refreshLoading = MutableStateFlow(Status.SUCCESS)
    /**
     * This flow drives only the bottom "load more" indicator.
     */
    internal val loadMore = MutableStateFlow(Status.SUCCESS)

    fun buildData(list: List<MembershipTransaction>) {
        val newItems = list.map {
            ItemPointHistoryCP(
                title = it.description,
                strTime = if (DateUtils.isToday(it.getDate().time.time)) context().getString(R.string.today) + " \u00B7 " + it.getDate().formatAs("HH:mm", TimeZone.getDefault())
                else it.getDate().formatAs("MMM dd, yyyy \u00B7 HH:mm", TimeZone.getDefault()),
                strPoint = ItemPointHistoryCP.strPointByType(it.amount, type!!),
                type = type!!,
            )
        }
        itemsSF.value = newItems
    }

    fun loadData(isRefresh: Boolean = false) {
        flow {
            pagination.callFromStart()
            buildData(pagination.dataList)
            emit(Unit)
        }.attachLoading(if (isRefresh) refreshLoading else this.loadingState).execute()
    }

    fun loadMore() {
        // If `callNextPage` returns null, nothing runs and no loading status is set.
        pagination.callNextPage()?.flatMapConcat {
            buildData(pagination.dataList)
            flow { emit(Unit) }
        }?.attachLoading(loadMore)?.execute()
    }
}
