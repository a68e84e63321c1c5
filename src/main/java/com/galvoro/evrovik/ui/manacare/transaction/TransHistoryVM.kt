/*
 * Loads a wallet's transactions page by page through a pagination helper and publishes them to the
 * UI twice: as the flat list in dataTrans and as month groups in dataListState. fetchData starts
 * over from the beginning, and loadMore requests the next page. After either one finishes, the
 * full accumulated list is posted again and the groups are rebuilt.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manapay.WalletTransInfo
import com.evrovik.entities.manapay.WalletTransInfoData
import com.evrovik.entities.manapay.toData
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.pagination.v3.EasyHashPagination
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class TransHistoryVM @Inject constructor(
    application: Application,
    private val reportService: ReportService,
    private val userPrefs: UserPrefs
) : BaseViewModel(application) {

    internal val user: IamPatient? get() = userPrefs.iamPatient
    internal var employeeInfo: EmployeeInfo? = null

    internal val dataListState = MutableLiveData<List<Pair<Calendar, List<WalletTransInfoData>>>?>(null)
    internal val dataTrans = MutableLiveData<List<WalletTransInfo>>()

    /**
     * employeeInfo is read on each page request, so it must be set before fetching. A null
     * response falls back to an empty list.
     */
    internal val pagination = EasyHashPagination<String, WalletTransInfo>(20, { it.id.orEmpty() }) { _, offset, limit ->
        reportService.getTransOfWallet(employeeInfo?.walletId, offset, limit)?.data.orEmpty()
    }

    // Groups the loaded transactions by year and month, newest first.
    private fun buildRows() {
        val list =
            pagination.getDataList().map { it.toData() }
                .sortedByDescending { it.createdAt.timeInMillis }
                .groupBy {
                    // Sorting comes before groupBy, and groupBy keeps the order it meets items in,
                    // so each month's items stay newest first.
                    Pair(
                        it.createdAt.get(Calendar.YEAR),
                        it.createdAt.get(Calendar.MONTH)
                    )
                }
                .map {
                    // DAY_OF_MONTH is set to 1 before MONTH so a lenient Calendar can't roll over.
                    // On the 31st, setting a 30-day month would otherwise push the date into the
                    // following month.
                    Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.YEAR, it.key.first)
                        set(Calendar.MONTH, it.key.second)
                    } to it.value
                }.sortedByDescending { it.first.timeInMillis }
        dataListState.postValue(list)
    }

    fun fetchData() {
        execute(flow {
            emit(
                pagination.callFromStart()
            )
        }.attachLoadingState(), {
            dataTrans.postValue(pagination.getDataList())
            buildRows()
        })
    }

    fun loadMore() {
        // A null result from callNextPage means no request is made and the lists are left
        // unchanged.
        pagination.callNextPage()?.let {
            execute(it.attachLoadingState(), {
                dataTrans.postValue(pagination.getDataList())
                buildRows()
            })
        }
    }

}
