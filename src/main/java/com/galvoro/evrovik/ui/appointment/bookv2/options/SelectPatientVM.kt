/*
 * Builds the row list for a patient picker. Once patients and selectedPatientId are set, setupData
 * splits the patients into the user's own record and everyone else, then posts the rows and the
 * selected row's index to allRowsLD. The rows are section headers, patient rows and a trailing add
 * button, told apart by the companion's type codes.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPatientVM @Inject constructor(
    val userPrefs: UserPrefs,
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(schedulersFacade, application) {
    val myId by lazy { userPrefs.patientId }
    /**
     * Must be assigned before setupData runs, otherwise reading it inside the coroutine throws.
     */
    lateinit var patients: List<ApptPatient>
    /**
     * Each patient's id is compared with this value to set that row's selected flag.
     */
    internal var selectedPatientId = 0
    /**
     * The second value is -1 when no patient row is selected.
     */
    internal val allRowsLD = MutableLiveData<Pair<List<RowContainer<*, *>>, Int /* selected pos */>>()

    /**
     * The work runs on Dispatchers.IO, so the result is delivered with postValue rather than by
     * setting the value directly.
     */
    fun setupData() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val mySelf = patients.firstOrNull { it.id == myId }
            // Every patient whose id differs from myId, including those with no id, lands in the
            // "other" section.
            val others = patients.filter { it.id == null || it.id != myId }
            val rs = arrayListOf<RowContainer<*, *>>()
            val sectionAndroid = getString(R.string.consult_for_myself)
            // Without a matching own record, the "myself" header is left out, but the "other"
            // header is still added below.
            mySelf?.let {
                rs.add(RowContainer(TYPE_SECTION_HEADER, sectionAndroid, sectionAndroid))
                rs.add(
                    RowContainer(
                        TYPE_PATIENT,
                        it,
                        SelectablePatient(it, it.id == selectedPatientId)
                    )
                )
            }
            val sectionOthers = getString(R.string.consult_for_other)
            rs.add(RowContainer(TYPE_SECTION_HEADER, sectionOthers, sectionOthers))
            val rsOthers = others.map {
                RowContainer(
                    TYPE_PATIENT,
                    it,
                    SelectablePatient(it, it.id == selectedPatientId)
                )
            }
            rs.addAll(rsOthers)

            // add button item
            rs.add(RowContainer(TYPE_BUTTON_ADD, "", "Add More Item"))

            // Example: if the own record is selected, the header sits at 0 and the own row at 1,
            // so the position is 1. With no own record, the first other patient is also at 1.
            allRowsLD.postValue(
                rs to rs.indexOfFirst { (it.displayObject as? SelectablePatient)?.selected == true }
            )
        }
    }

    companion object {
        const val TYPE_SECTION_HEADER = 0
        const val TYPE_PATIENT = 1
        const val TYPE_BUTTON_ADD = 2
    }
}
