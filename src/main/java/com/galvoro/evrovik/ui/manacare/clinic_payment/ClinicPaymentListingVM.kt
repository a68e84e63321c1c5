/*
 * Loads clinic payments from the service ten at a time, groups them by creation month and
 * publishes one flat list of month headers, payment rows and dividers in listSF. getList requests
 * from the first page, loadMore adds the next page, and updateItemStatus changes one stored
 * payment. After each of these the whole list is rebuilt from pagination.dataList;
 * updateItemStatus rebuilds only when the id is found. Row clicks are passed on as one-shot events
 * through clickItemPaymentSF.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import android.app.Application
import android.text.format.DateUtils
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.MNCClinicPayment
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import com.galvoro.pagination.v3.EasyHashPagination
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ClinicPaymentListingVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService
) : BaseViewModel(application) {
    /**
     * Null until the first build, then a mix of ItemMonthPaymentVM, ItemClinicPaymentVM and
     * ItemSpaceDivider objects, which is why the element type is Any.
     */
    val listSF = MutableStateFlow<List<Any>?>(null)
    /**
     * Items are keyed by id. With pageSize 10, a request at position 20 asks the service for page
     * 20 / 10 + 1 = 3.
     */
    private val pagination = EasyHashPagination<String?, MNCClinicPayment>(
        pageSize = 10,
        getKey = { it.id },
        makeSingleRequest = { _, position, limit ->
            // The service pages are 1-based
            manaCareService.getListClinicPayment(position / limit + 1, limit).data
        })

    val clickItemPaymentSF = SingleLiveEvent<ItemClinicPaymentVM>()
    /**
     * Used instead of the base loadingState when getList is called with isRefresh = true.
     */
    internal val refreshLoading = MutableStateFlow(Status.SUCCESS)
    internal val loadMoreSF = MutableStateFlow(Status.SUCCESS)

    /**
     * Drops repeated ids, keeping the first one. groupBy keeps months in first-seen order, so
     * headers follow the order the service returned. A null createdAt or statusEnum throws here.
     */
    private fun buildData(response: List<MNCClinicPayment>) {
        val list = response
            .distinctBy { it.id }
            .groupBy {
                it.createdAt!!.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
                    .formatAs("MMM yyyy")
            }.map {
                ItemMonthPaymentVM(
                    textMonth = it.key,
                    items = it.value.map {
                        ItemClinicPaymentVM(
                            id = it.id.orEmpty(),
                            title = it.clinic?.name,
                            time = it.createdAt!!.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss")!!
                                .run {
                                    when {
                                        // Today's rows show the localized "today" text and the
                                        // time in the device zone. Other rows show the full date,
                                        // for example "Jun 22, 2022 · 10:10".
                                        DateUtils.isToday(time.time) -> "${context().getString(R.string.today)} \u00b7 ${formatAs("HH:mm", TimeZone.getDefault())}"
                                        else -> formatAs("MMM dd, yyyy \u00b7 HH:mm", TimeZone.getDefault())
                                    }
                                },
                            status = it.statusEnum!!,
                            amount = "${CurrencyEnum.fromCode(it.employeeInfo?.currency.orEmpty())?.displaySymbol.orEmpty()} ${it.claimAmount.avoidNull().appFormatToString()}"
                        )
                    }
                )
            }
        // Each month becomes its header, then its rows, then a divider, so a divider also follows
        // the last month.
        val items = list.flatMap {
            listOf(it) + it.items + listOf(ItemSpaceDivider())
        }.toList()
        listSF.update { items }
    }

    init {
        getList()
    }

    fun clickItem(item: ItemClinicPaymentVM) {
        clickItemPaymentSF.postValue(item)
    }

    fun getList(isRefresh: Boolean = false) {
        flow<Unit> {
            // Paging must finish before buildData reads dataList.
            pagination.callFromStart()
            buildData(pagination.dataList)
            emit(Unit)
        }.attachLoading(if (isRefresh) refreshLoading else loadingState).execute()
    }

    fun loadMore() {
        // When callNextPage returns null, nothing is loaded or rebuilt.
        pagination.callNextPage()?.attachLoading(loadMoreSF)?.flatMapConcat {
            buildData(pagination.dataList)
            flow {
                emit(Unit)
            }
        }?.execute()
    }

    fun updateItemStatus(clinicPaymentId: String, status: MNCClinicPaymentStatus) {
        val dataList = pagination.dataList
        // An unknown id leaves the list unchanged.
        val index = dataList.indexOfFirst { it.id == clinicPaymentId }
        if (index != -1) {
            // Stored in the pagination data, so a later load-more rebuild keeps the new status.
            pagination.replaceItem(clinicPaymentId, dataList[index].copy(status = status.code))
            buildData(pagination.dataList)
        }
    }
}
