/*
 * Loads doctor lists for display, either the doctors of the chosen company or the patient's
 * trusted doctors, and posts them as rows to doctorRowsLD. Both loaders run inside runAPI, ask
 * GetDoctorStatusUseCase for the statuses of all fetched doctors in one call, pair each doctor
 * with its chat availability, and wrap the result in RowContainer rows. Set company before calling
 * getCompanyDoctors. Both methods post to the same LiveData, so whichever finishes last sets what
 * is shown.
 */
package com.galvoro.evrovik.ui.home

import android.app.Application
import com.evrovik.entities.company.Company
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.ui.doctor.IamDoctorStatus
import com.galvoro.evrovik.ui.doctor.IamUIDoctor
import com.galvoro.evrovik.ui.doctor.toIamUIDoctor
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase

class TrustedDoctorVM(
        schedulersFacade: SchedulersFacade, application: Application,
        private val evroVikService: PatientIamService,
        private val dataManager: DataManager,
        private val getDoctorStatus: GetDoctorStatusUseCase
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Holds the rows from whichever loader posted most recently; both loaders use row type 0.
     */
    internal val doctorRowsLD = RowsLiveData()
    var company: Company? = null
    var sourceName: String? = null

    fun getCompanyDoctors() {
        // Without a company or company id, nothing is fetched and the rows stay as they were.
        val companyId = company?.id ?: return
        runAPI(block = {
            dataManager.getCompanyDoctors(companyId)
                    .let {
                        // Doctors with no id are sent as 0, but the lookup below uses the raw id.
                        val statusMap = getDoctorStatus.fetchDoctorStatus( it.map { it.id?:0})
                        // Missing fields fall back to zero or empty strings; only the first
                        // clinic's name is shown, beside the clinic count.
                        it.map { IamDoctorStatus(it, IamUIDoctor(
                                it.clinics?.size ?: 0,
                                it.clinics?.getOrNull(0)?.name ?: "",
                                it.getAvatarUrl() ?: "",
                                it.name ?:"",
                                it.getTitle()?:""),statusMap[it.id]?.availableChat()) }
                    }.map { RowContainer(0, it.rawData, it) }
                    .let(doctorRowsLD::postValue)
        })
    }

    fun getTrustedDoctors(){
        runAPI(block = {
            evroVikService.getTrustedDoctors().data
                    .let {
                        val statusMap = getDoctorStatus.fetchDoctorStatus( it.map { it.id?:0})
                        it.map {
                            // A doctor with no status entry gets null chat availability.
                            IamDoctorStatus(it,it.toIamUIDoctor(),statusMap[it.id]?.availableChat())
                        }
                    }.map { RowContainer(0, it.rawData, it) }
                    .let(doctorRowsLD::postValue)
        })
    }
}
