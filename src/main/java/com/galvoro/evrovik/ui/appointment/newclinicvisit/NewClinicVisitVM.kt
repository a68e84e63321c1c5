/*
 * Builds the row list for starting a new clinic visit: a find-a-provider option, an optional
 * heading, then trusted doctors followed by recent doctors. fetchData loads the trusted and recent
 * doctor lists concurrently inside runAPI, treating a failed recent-doctors request as an empty
 * list. buildRows then turns both lists into RowContainer entries and posts them to rowsLD.
 * Trusted doctors are built with the flag true and recent ones with false, and a recent doctor
 * whose id is already trusted is dropped.
 */
package com.galvoro.evrovik.ui.appointment.newclinicvisit

import android.app.Application
import android.net.Uri
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.chat.v2.ui.consult.newconsult.UIConsultOption
import com.galvoro.chat.v2.ui.consult.newconsult.UIDoctor
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.toResUri
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.ReportService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class NewClinicVisitVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val searchService: ReportService,
    private val dataManager: DataManager
) :
    BaseViewModel(schedulersFacade, application) {

    /**
     * Receives the whole row list from buildRows through postValue, so it can be set from a
     * background thread.
     */
    internal val rowsLD = RowsLiveData()

    /**
     * Read from userPrefs once on first access, so later changes to the stored patient are not
     * picked up here.
     */
    val iamProfile: IamPatient? by lazy { userPrefs.iamPatient }
    /**
     * False when no patient is stored.
     */
    val isTrustedModel get() = iamProfile?.isImportedRecord() ?: false

    companion object {
        /**
         * Row types passed as the first RowContainer argument, one per kind of row.
         */
        const val ROW_FIND_A_PROVIDER = 0;
        const val ROW_JUST_VIEW = 1;
        const val ROW_DOCTOR = 2;
    }

    private fun buildRows(
        trustedDoctors: List<DoctorProfile>,
        recentDoctors: List<DoctorProfile>
    ) {
        val rows = mutableListOf<RowContainer<*, *>>()
        rows.add(
            RowContainer(
                ROW_FIND_A_PROVIDER, "",
                UIConsultOption(
                    R.drawable.ic_find_a_provider.toResUri(), getString(R.string.find_a_provider),
                    getString(R.string.hint_find_a_provider)
                )
            )
        )
        // Recent doctors that are already trusted are listed only once, as trusted
        val trustedDoctorIds = trustedDoctors.map { it.id }.toSet()
        val filteredRecentDoctors = recentDoctors.filterNot { doctor ->
            trustedDoctorIds.contains(doctor.id)
        }
        // Uses the unfiltered recent list, so the heading still appears when every recent doctor
        // was dropped as trusted. For example, trusted [A] and recent [A] give the heading plus a
        // single row for A.
        val isTitleNeeded = trustedDoctors.isNotEmpty() || recentDoctors.isNotEmpty()
        if (isTitleNeeded) {
            rows.add(
                RowContainer(
                    ROW_JUST_VIEW,
                    "",
                    getString(R.string.schedule_with_your_providers)
                )
            )
        }
        rows.addAll(trustedDoctors.map { doctor ->
            RowContainer(
                ROW_DOCTOR,
                doctor.id,
                UIDoctor(
                    doctor.avatarUrl?.let { Uri.parse(it) }, doctor.name ?: "",
                    doctor.title ?: "", true
                )
            )
        })
        rows.addAll(filteredRecentDoctors.map { doctor ->
            RowContainer(
                ROW_DOCTOR,
                doctor.id,
                UIDoctor(
                    doctor.avatarUrl?.let { Uri.parse(it) }, doctor.name ?: "",
                    doctor.title ?: "", false
                )
            )
        })
        rowsLD.postValue(rows)
    }

    fun fetchData() {
        // awaitAll returns results in the order of the async calls, so doctors[0] is the trusted
        // list and doctors[1] the recent list.
        runAPI(block = {
            val patId = userPrefs.patientId
            val doctors = awaitAll(
                async { dataManager.getTrustedDoctors() },
                async {
                    // A failed recent-doctors request falls back to an empty list
                    flow<List<DoctorProfile>> {
                        emit(
                            coroutineScope { searchService.getApptRecentDoctors(patId).data }
                        )
                    }.catch { emit(emptyList()) }.first()
                }
            )
            buildRows(doctors[0], doctors[1])
        })
    }

}
