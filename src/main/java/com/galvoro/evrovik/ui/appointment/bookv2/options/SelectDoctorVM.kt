/*
 * Keeps the clinic and the selected doctor for the dialog, and pages through that clinic's doctors
 * with EasyPagination. Each completed load republishes every loaded doctor as rows in
 * doctorRowsLD. loadData must run before loadMore because pagination is lateinit.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.pagination.v3.EasyPagination

class SelectDoctorVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val evrovikService: PatientIamService
) :
    BaseViewModel(schedulersFacade, application) {
    var clinicId: Int? = null
    var doctorId: Int? = null

    private lateinit var pagination: EasyPagination<IamDoctor>
    internal val doctorRowsLD = MutableLiveData<List<RowContainer<*, *>>>()

    /**
     * Rebuilds the whole list from all pages loaded so far. postValue allows this to run from a
     * background callback.
     */
    private fun buildRows() {
        doctorRowsLD.postValue(
            pagination.getDataList().map {
                // If doctorId is 7, only the doctor whose id is 7 is flagged selected. When
                // doctorId is null, a doctor is flagged only if its own id is also null.
                RowContainer(0, it, SelectableDoctor(it, it.id == doctorId))
            }
        )
    }

    fun loadData() {
        // Pages hold 20 doctors. For example, start 40 with limit 20 gives page 40/20+1 = 3.
        pagination = EasyPagination<IamDoctor>(20) { currentData, start, limit ->
            // pages are 1-based on the server
            val page = start.div(limit) + 1
            val resp = evrovikService.getClinicDoctors(clinicId, page, limit)
            // A total of -1 is reported when the response has no pagination meta.
            resp.data to (resp.meta?.pagination?.total ?: -1)
        }
        runAPI(block = {
            pagination.callFromStart()
        }, onSuccess = {
            buildRows()
        })
    }

    fun loadMore() {
        // When callNextPage returns null, no request is made and the rows stay as they are.
        pagination.callNextPage()?.run {
            execute(onSuccess = { buildRows() })
        }
    }

}
