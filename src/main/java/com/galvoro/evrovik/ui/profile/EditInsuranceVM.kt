/*
 * Holds the editable insurance names for one patient and publishes them as adapter rows. Setting
 * the patient records a JSON snapshot for change detection and loads its names; each add or remove
 * rebuilds and posts every row.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import com.google.gson.Gson
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import javax.inject.Inject

class EditInsuranceVM @Inject constructor(schedulersFacade: SchedulersFacade, application: Application) : BaseViewModel(schedulersFacade, application) {



    /**
     * The snapshot is taken before any edits, and the names are appended to companies rather than
     * replacing them.
     */
    var patient: IamPatient? = null
        set(value) {
            field = value
            insurancesStr = Gson().toJson(value?.insuranceCompanies)
            companies.addAll(value?.insuranceCompanies ?: emptyList())
            buildRows()
        }
    var insurancesStr: String = ""
        private set

    private val companies = arrayListOf<String>()
    internal val rowsLD = RowsLiveData()

    /**
     * Each row uses view type 0 with the name as both id and item, and postValue lets this run off
     * the main thread.
     */
    private fun buildRows() {
        rowsLD.postValue(companies.map { RowContainer(0, it, it) })
    }

    fun addInsurance(insurance: String) {
        companies.add(insurance)
        buildRows()
    }

    /**
     * Throws if the position is outside the current list.
     */
    fun removeInsurance(position: Int) {
        companies.removeAt(position)
        buildRows()
    }


    /**
     * Returns a copy, so callers cannot change companies through it.
     */
    val insurancesCompanies: List<String>
        get() = companies.toList()
}
