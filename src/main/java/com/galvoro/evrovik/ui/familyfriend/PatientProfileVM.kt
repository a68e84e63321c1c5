/*
 * Loads, deletes and updates the avatar of one patient, identified by patientId, which the caller
 * must set before any of these calls. Each request goes through the BaseViewModel helpers
 * (shortCallV2 or execute). Loaded profiles and delete completion reach observers as one-shot
 * SingleLiveEvent posts.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Application
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class PatientProfileVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val dataManager: DataManager) : BaseViewModel(schedulersFacade, application) {

    internal var patientId: Int? = null

    internal val patientProfileLD = SingleLiveEvent<IamPatient>()
    internal val deleteCompletedLD = SingleLiveEvent<String>()

    /**
     * Reads the last value posted by getPatientById; it stays null until a load has succeeded.
     */
    val patientProfile get() = patientProfileLD.value

    fun getPatientById() {
        val id = patientId.avoidNull()
        // No request is made when avoidNull yields 0, so the non-null assertion below is only
        // reached for an id other than 0.
        if (id == 0) return
        shortCallV2(dataManager.getPatientById(patientId!!), {
            patientProfileLD.postValue(it)
        })
    }

    fun deletePatient() {
        shortCallV2(dataManager.evroVikService.deletePatient(patientId), {
            // The empty string carries no data; the post itself signals that deletion finished.
            deleteCompletedLD.postValue("")
        })
    }

    fun updateAvatar(avatarFile: File) {
        // The upload result is emitted as the flow's single value and handed to the BaseViewModel
        // execute helper.
        flow {
            emit(coroutineScope {
                dataManager.uploadAvatarPatientV2(avatarFile, patientId)
            })
        }.execute(null, null, false)
    }
}
