/*
 * A view model that loads the claimable documents for a consultation and shows each one as a
 * selectable row with a formatted amount. It keeps a total of the selected amounts and sends the
 * selected items to the invoice service to create a claim document. getClaimableDocument fills
 * listClaimDoc and then calls buildRows, which turns the raw items into listDataClaimDoc entries.
 * updateItem flips the selection of one entry and rebuilds the rows. Results go out through
 * LiveData: the rows, the total text, whether creation is allowed, and the created file info.
 */
package com.galvoro.chat.v2.ui.claim_doc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.consult.claim_doc.ClaimableDocInfo
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.invoice.CreateInvoices
import com.evrovik.entities.invoice.InvoicesInfo
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimableDocumentVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val searchService: ReportService,
    private val invoiceService: InvoiceService,
    internal val currencyConverter: CurrencyConverter
) : BaseViewModel(schedulersFacade, application) {
    internal val loading = MutableLiveData<Status>()
    internal val rowsLD = RowsLiveData(0)
    /**
     * Raw items from the last successful load; listDataClaimDoc holds the UI entries, each with
     * its own selection flag.
     */
    internal val listClaimDoc: MutableList<ClaimableDocInfo> = arrayListOf()
    internal val listDataClaimDoc: MutableList<DataClaimAbleDoc> = arrayListOf()
    internal val totalValueLD = SingleLiveEvent<String>()
    internal val claimSuccessLD = SingleLiveEvent<ExtFileInfo>()
    internal val isEnableCreateDoc = SingleLiveEvent<Boolean>()
    /**
     * Passed unchanged to the report service by getClaimableDocument.
     */
    internal var consultID: Int? = null

    /**
     * Only selected entries add to the total. For example, selected amounts of 10 and 5 plus an
     * unselected 7 give a total of 15.
     */
    fun buildRows() {
        var tmpTotal = BigDecimal.ZERO
        var tmpCurrency = ""
        // Entries are built from listClaimDoc only while this list is empty, so selections survive
        // later rebuilds and a new load does not replace existing entries.
        if (listDataClaimDoc.isEmpty()) {
            listDataClaimDoc.clear()
            listDataClaimDoc.addAll(getListDataClaimDoc())
        }
        // Creation is allowed when at least one entry is selected.
        isEnableCreateDoc.postValue(listDataClaimDoc.any { it.isSelected })
        listDataClaimDoc.forEach {
            val tmp = if (it.isSelected) {
                it.claimableInfo?.total.avoidNull()
            } else BigDecimal.ZERO
            tmpTotal = tmpTotal.add(tmp)
            // This is overwritten on every pass, so the last entry's currency is used, selected or
            // not. A null currency gives "", and a blank value falls back to the Singapore dollar
            // entry.
            tmpCurrency = it.claimableInfo?.currency ?: ""
        }
        val rows = listDataClaimDoc.map {
            RowContainer(0, it, it)
        }
        val displaySymbol = if (tmpCurrency.isBlank()) CurrencyEnum.SINGAPORE_DOLLAR.code
        else CurrencyEnum.fromCode(tmpCurrency)?.displaySymbol
        val value = "$displaySymbol ${currencyConverter.getDisplayValue(
            tmpTotal,
            tmpCurrency
        ).appFormatToString()}"
        totalValueLD.postValue(value)
        rowsLD.postValue(rows)
    }

    /**
     * Each selected entry is sent as its id and description. With nothing selected the service is
     * not called, null is emitted, and null file info is posted.
     */
    fun createClaimDoc() {
        execute(flow {
            val res = coroutineScope {
                val listIdSelected =
                    listDataClaimDoc.filter { it.isSelected }
                if (listIdSelected.isEmpty()) null
                else invoiceService.createClaimDoc(CreateInvoices(listIdSelected.map {
                    InvoicesInfo(
                        it.claimableInfo?.id,
                        it.claimableInfo?.description
                    )
                }))?.data
            }
            emit(res)
        }.attachLoading(loading), onSuccess = {
            claimSuccessLD.postValue(it?.fileInfo)
        })
    }

    /**
     * A null payload becomes an empty list before the rows are rebuilt.
     */
    fun getClaimableDocument() {
        execute(flow {
            val res = coroutineScope {
                searchService.getClaimableDoc(consultID)?.data
            }
            emit(res)
        }.attachLoading(loading), onSuccess = {
            listClaimDoc.clear()
            listClaimDoc.addAll(it.orEmpty())
            buildRows()
        })
    }

    /**
     * Every entry starts selected. A missing currency defaults to the Singapore dollar code, and a
     * missing total goes through avoidNull before formatting.
     */
    private fun getListDataClaimDoc(): List<DataClaimAbleDoc> {
        return listClaimDoc.map {
            val total = it.total.avoidNull()
            val currency = it.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
            val displaySymbol = CurrencyEnum.fromCode(currency)?.displaySymbol
            DataClaimAbleDoc(
                true,
                "$displaySymbol ${currencyConverter.getDisplayValue(
                    total,
                    currency
                ).appFormatToString()}",
                it
            )
        }
    }

    /**
     * Entries are matched by claimableInfo id, and the first match wins, even when both ids are
     * null. The stored copy flips the flag of the passed data, so the caller must pass the entry's
     * current state. When no entry matches, nothing changes.
     */
    fun updateItem(data: DataClaimAbleDoc) {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                val index =
                    listDataClaimDoc.indexOfFirst { it.claimableInfo?.id == data.claimableInfo?.id }
                if (index > -1) {
                    listDataClaimDoc[index] = data.copy(isSelected = !data.isSelected)
                    buildRows()
                }
            }
        }
    }
}
