/*
 * Fetches the patient list from the data manager inside a flow run by the base view model's
 * execute helper. It drops the entry whose id equals the stored patient id and posts the remaining
 * list to patientsLD for observers.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.IViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class FamilyAndFriendsVM @Inject constructor(private val mDataManager: DataManager, schedulersFacade: SchedulersFacade, application: Application):BaseViewModel(schedulersFacade, application) {
    internal val patientsLD = MutableLiveData<List<ApptPatient>>()

    /**
     * Read from user prefs on first access and cached from then on, so a later change to the
     * stored id is not seen by this view model.
     */
    private val yourId by lazy {
        mDataManager.userPrefs.patientId
    }

    // Loads the patients and leaves out the signed-in user.
    fun getPatients(isLoading:Boolean) {
        flow {
            emit(coroutineScope {
                mDataManager.getPatientsV2()
            })
        }.execute(onSuccess = {
            patientsLD.postValue(it.filter { patient -> patient.id != yourId })
        }, withLoading = isLoading)
    }
}
