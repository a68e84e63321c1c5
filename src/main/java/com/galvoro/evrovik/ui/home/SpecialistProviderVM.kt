/*
 * Backs a specialist screen: it loads the specialist's health card and a paged list of that
 * specialist's doctors with their chat availability, and publishes them as LiveData rows. At
 * construction it reads the pool configuration to find which specialist id belongs to the weight
 * program. specialistId must be set before onSetupView or getDoctors runs. loadMore needs an
 * earlier fetchDoctors call, because the lateinit pagination throws if it is read before
 * assignment.
 */
package com.galvoro.evrovik.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.others.HealthCard
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.PoolsService
import com.galvoro.evrovik.data.model.home.Doctor
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.doctor.IamDoctorStatus
import com.galvoro.evrovik.ui.doctor.toIamUIDoctor
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import com.galvoro.pagination.v3.EasyHashPagination
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class SpecialistProviderVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val getDoctorStatus: GetDoctorStatusUseCase,
    private val firebaseDataCenter: IFirebaseDataCenter
) : BaseViewModel(schedulersFacade, application) {

    internal val specialistLD = MutableLiveData<HealthCard>()

    internal val doctors = mutableListOf<Doctor>()

    val doctorRowsLD = RowsLiveData()

    internal var specialistId: Int? = null
    private var weightSpecialId: Int? = null
    /**
     * Replaced on each fetchDoctors call, so getDoctors and onSetupView restart paging from the
     * first page; the key lambda returns the doctor's id.
     */
    private lateinit var doctorPagination: EasyHashPagination<Int?, IamDoctorStatus>

    init {
        fetchDataConfig()
    }

    private fun buildRows() {
        // Rows come from the whole accumulated dataList rather than only the newest page, and each
        // row has view type 0.
        val rows = doctorPagination.dataList.map {
            RowContainer(0, it.rawData, it)
        }
        doctorRowsLD.postValue(rows)
    }

    /**
     * False while specialistId is null, so a null weightSpecialId never matches.
     */
    internal fun isWeightMgmt() = specialistId != null && specialistId == weightSpecialId

    fun fetchDataConfig() {
        flow {
            emit(coroutineScope {
                val services = firebaseDataCenter.fetchKeyV2(PoolsService) ?: listOf()
                // Stays null when the fetch returns null or no pool has the weight program id.
                weightSpecialId = services.firstOrNull { it.id == PoolIdEnum.WEIGHT_PROGRAM.value }?.specialistID
            })
        }.executeV2()
    }

    private suspend fun fetchDoctors(): List<IamDoctorStatus> {
        doctorPagination = EasyHashPagination(5, {
            it.rawData.id
        }) { _, offset, pageSize ->
            // The pagination works with item offsets; the API expects a 1-based page number
            val pageNumber = offset / pageSize + 1
            val doctors = dataManager.getDoctorBySpecialist(pageNumber, pageSize, specialistId)
            // Doctors without an id are sent as 0, and a doctor missing from the returned status
            // map gets null chat availability.
            val status = getDoctorStatus.fetchDoctorStatus(doctors.map { it.id ?: 0 })
            doctors.map {
                IamDoctorStatus(it, it.toIamUIDoctor(), status[it.id]?.availableChat())
            }
        }
        return doctorPagination.callFromStart()
    }

    fun getDoctors() {
        runAPI(block = {
            fetchDoctors()
        }, onSuccess = {
            buildRows()
        })
    }

    fun loadMore() {
        // A null result means nothing executes and the rows stay unchanged.
        doctorPagination.callNextPage()?.let {
            it.execute({
                buildRows()
            })
        }
    }

    /**
     * Posts the specialist card first, then resets paging and posts the first page of rows, all in
     * the same job.
     */
    fun onSetupView(): Job = runAPI(block = {
        specialistLD.postValue(dataManager.iamService.getSpecialist(specialistId).data)
        fetchDoctors()
        buildRows()
    })
}
