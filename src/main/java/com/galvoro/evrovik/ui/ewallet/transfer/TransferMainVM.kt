/*
 * Loads up to ten recent transfer patients when the view model is built, wraps each in a row
 * holding the raw entity and its UI form, and posts the rows plus a has-recent flag.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.ewallet.model.toUIPatient

class TransferMainVM(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {

    companion object {
        const val LIMIT = 10
    }

    internal var currency: String? = null
    internal val hasRecentLV = MutableLiveData<Boolean>()
    internal val recentLV = RowsLiveData()

    init {
        // Starts loading at construction; LiveData keeps the last posted value, so observers that
        // attach later still receive it.
        getRecent()
    }

    /**
     * An empty result posts an empty row list and false, so the UI can show its empty state.
     */
    private fun buildRows(list: List<MaNaPayPatient>) {
        val patients = list.map {
            RowContainer(
                    0,
                    original = it,
                    displayObject = it.toUIPatient()
            )
        }
        // postValue lets this run off the main thread; observers get the value later on the main
        // thread.
        recentLV.postValue(patients)
        hasRecentLV.postValue(patients.isNotEmpty())
    }

    /**
     * Public, so callers can reload the list.
     */
    fun getRecent() {
        runAPI(
                block = { dataManager.getTransferRecent(LIMIT) },
                onSuccess = { buildRows(it) }
        )
    }
}
