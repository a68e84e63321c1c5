/*
 * Backs a ManaCare transaction detail screen: creation starts loading employee info, and
 * getTransDetail loads one transaction by transInfoID into a state flow. docAttachments is derived
 * from that flow, so it updates whenever a transaction arrives. Set transInfoID before calling
 * getTransDetail; otherwise null is passed to the report service.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import android.app.Application
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.utils.extension.toDocAttachment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MNCTransDetailFragmentVm @Inject constructor(
    application: Application,
    private val reportService: ReportService,
    private val mncService: ManaCareService
) : BaseViewModel(application) {

    internal var transInfoID: String? = null
    private val _transInfo = MutableStateFlow<WalletTransInfo?>(null)
    private val _employeeInfo = MutableStateFlow<EmployeeInfo?>(null)

    internal val transInfo: StateFlow<WalletTransInfo?> = _transInfo.asStateFlow()
    /**
     * Checkout attachments win whenever that list is present, even if empty; claim attachments are
     * used only when checkout or its attachments are null, and no transaction gives an empty list.
     */
    internal val docAttachments: Flow<List<DocAttachment>> =
        transInfo.map { info ->
            (info?.checkout?.attachments?.map { it.toDocAttachment() }
                ?: info?.claim?.attachments?.map { it.toDocAttachment() }
                ?: emptyList())

        }
    internal val employeeInfo = _employeeInfo.asStateFlow()
    init {

        getEmployeeInfo()
    }

    private fun getEmployeeInfo() = execute(flow {
        val data = mncService.getEmployeeInfo().data

        _employeeInfo.value = data;

        emit(Unit)

    })


    /**
     * The result reaches _transInfo through the success callback with loading shown, whereas
     * getEmployeeInfo writes its state inside the flow itself.
     */
    fun getTransDetail(): Job = execute(
        flow {
            val request = reportService.getMNCTransDetail(transInfoID)
            emit(request?.data)
        },
        success = { _transInfo.value = it },
        withLoading = true
    )


}
