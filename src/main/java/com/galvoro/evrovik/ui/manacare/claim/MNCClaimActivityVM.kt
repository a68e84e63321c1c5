/*
 * Loads the user's claims from ManaCareService page by page and publishes them as month groups of
 * display rows for the screen. A pagination helper keeps the loaded claims. getClaims starts again
 * from the first page, and loadMore asks for the next one. After each, buildData regroups the
 * helper's whole dataList into listData. updateItem regroups an edited copy of that list instead.
 * Each claim becomes a ClaimData with a local-time label, status text and colours, and
 * currency-prefixed amounts.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Application
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.MNCClaimDetails
import com.evrovik.entities.manacare.MNCClaimStatus
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.values.Green_E8FAF1
import com.galvoro.compose.common.values.Gray_FDEDEE
import com.galvoro.compose.common.values.yellow_FFF4E5
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.Utils.updated
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.evrovik.R
import com.galvoro.pagination.v3.EasyHashPagination
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class MNCClaimActivityVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService
) : BaseViewModel(application) {
    /**
     * The helper passes an offset and limit, and the service expects a page number; with pageSize
     * 10, offset 20 becomes page 3.
     */
    private val claimsPagination =
        EasyHashPagination<String?, MNCClaimDetails>(
            pageSize = 10,
            getKey = { it.id },
            makeSingleRequest = { _, offset, limit ->
                // pages are 1-based
                manaCareService.getMyClaim((offset / limit) + 1, limit).data
            }
        )

    /**
     * Stays null until buildData first runs.
     */
    internal val listData = MutableStateFlow<List<Pair<DateClaim, List<ClaimData>>>?>(null)

    internal val refreshLoading = MutableStateFlow(Status.SUCCESS)
    internal val loadMore = MutableStateFlow(Status.SUCCESS)

    init {
        getClaims()
    }

    fun buildData(list: List<MNCClaimDetails>) {
        listData.update {
            // Sorting newest first before groupBy makes the month groups come out newest first
            // too. Claims with no createdAt sort last.
            list.sortedByDescending { it.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss") }
                .groupBy {
                    // The time is parsed as GMT and then moved to the device zone, so grouping
                    // uses the local month. A claim made at 23:30 GMT on a month's last day falls
                    // in the next month on a UTC+2 device. A claim with no createdAt falls in the
                    // current month.
                    val calendar = it.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss")
                        ?: Calendar.getInstance()
                    calendar.timeZone = TimeZone.getDefault()

                    // Calendar.MONTH counts from 0, so a January group's id ends in _0.
                    return@groupBy calendar[Calendar.YEAR] to calendar[Calendar.MONTH]
                }.map { (yearMonth, listData) ->
                    val (year, month) = yearMonth

                    DateClaim(
                        id = "${year}_${month}",
                        dateTime = Calendar.getInstance()
                            .also {
                                // The day is set to 1 before the month. Otherwise a date of the
                                // 31st combined with a shorter month would roll over into the
                                // following month.
                                it[Calendar.DAY_OF_MONTH] = 1
                                it[Calendar.YEAR] = year
                                it[Calendar.MONTH] = month
                            }
                            .formatAs("MMM yyyy")
                    ) to listData.map { it.toClaimDataShow() }
                }
        }
    }

    fun getClaims(isRefresh: Boolean = false) {
        // A pull-to-refresh reports progress through refreshLoading; other loads report through
        // the shared loadingState.
        execute(
            flow {
                claimsPagination.callFromStart()
                buildData(claimsPagination.dataList)
                emit(Unit)
            }.attachLoading(if (isRefresh) refreshLoading else loadingState)
        )
    }


    fun loadMore() {
        // When callNextPage returns null, no request starts and the loadMore status is left as it
        // is.
        claimsPagination.callNextPage()?.let { flowData ->
            execute(
                flowData
                    .flatMapConcat {
                        // The whole dataList is regrouped, not just the new page, because one
                        // month's claims can span several pages.
                        buildData(claimsPagination.dataList)
                        flow {
                            emit(Unit)
                        }
                    }
                    .attachLoading(loadMore)
            )
        }
    }

    fun MNCClaimDetails.toClaimDataShow(): ClaimData {

        val calendar = createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss") ?: Calendar.getInstance()
        // Claims from today show the localized today label and the time; all others show the full
        // date. Both use the device time zone.
        val formatDate = if (DateUtils.isToday(calendar.time.time))
            context().getString(R.string.today) + " \u00B7 " +
                    calendar.formatAs("HH:mm", TimeZone.getDefault())
        else calendar.formatAs("MMM dd, yyyy \u00B7 HH:mm", TimeZone.getDefault())

        // Any status other than these three gets empty text and transparent colours.
        val (statusName, statusColor, statusBg) = when (this.claimStatus) {
            MNCClaimStatus.APPROVED -> Triple(
                context().getString(R.string.approved),
                R.color.green_1CA762,
                Green_E8FAF1
            )
            MNCClaimStatus.PENDING -> Triple(
                context().getString(R.string.pending),
                R.color.yellow_ffab00,
                yellow_FFF4E5
            )
            MNCClaimStatus.REJECT -> Triple(
                context().getString(R.string.rejected),
                R.color.color_red_6,
                Gray_FDEDEE
            )
            else -> Triple("", android.R.color.transparent, Color.Transparent)
        }

        // An unknown or missing currency code gives an empty symbol, so the amounts start with a
        // space.
        val currency = CurrencyEnum.fromCode(employee?.currency ?: "")?.displaySymbol ?: ""
        return ClaimData(
            id = id ?: "",
            claimNo = "${context().getString(R.string.claim_no)} $no",
            timeClaim = formatDate,
            claimStatus = statusName,
            claimStatusColor = statusColor,
            backgroundStatusColor = statusBg,
            billNo = "${context().getString(R.string.bill_no)} $billingNumber",
            billValue = "$currency ${billingAmount.avoidNull().appFormatToString()}",
            approvedAmount = if (claimStatus != MNCClaimStatus.APPROVED) "" else "$currency ${
                approvedAmount.avoidNull().appFormatToString()
            }"
        )
    }

    fun updateItem(newClaimDetails: MNCClaimDetails) {
        val existItem =
            claimsPagination.dataList.indexOfFirst { it.id == newClaimDetails.id }
        // An edited claim replaces its match in place, and a new claim is put first. buildData
        // sorts again by createdAt, so the position only decides ties.
        val newList = if (existItem != -1) claimsPagination.dataList.updated(
            existItem,
            newClaimDetails
        )
        else listOf(newClaimDetails) + claimsPagination.dataList
        buildData(newList)
    }

}
