/*
 * Keeps the editable company list, starting from the stored patient's companies, and posts it as
 * adapter rows after every change. Added companies change only this local list. A removal first
 * calls the server and updates the list only when that call succeeds.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import com.evrovik.entities.company.Company
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject

class FragmentEditCompanyVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Companies are copied into a new list, so later edits here leave the stored profile list
     * unchanged; if there is no patient, the list starts empty.
     */
    private val companies = mutableListOf<Company>().apply {
        addAll(userPrefs.iamPatient?.companies ?: emptyList())
    }

    internal val rowsLD: RowsLiveData = RowsLiveData()

    init {
        buildRows()
    }
    private fun buildRows() {
        // Every row uses view type 0, matching the fragment's adapter, and carries the Company
        // itself and its name.
        rowsLD.postValue(companies.map {
            RowContainer(0, it, it.name)
        })
    }

    fun addCompany(company: Company) {
        companies.add(company)
        buildRows()
    }

    fun removeCompany(company: Company) {
        runAPI(block = {
            dataManager.removeCompany(company.id)
        }, onSuccess = {
            companies.removeAll { c -> c.id == company.id }
            buildRows()
        })
    }
}
