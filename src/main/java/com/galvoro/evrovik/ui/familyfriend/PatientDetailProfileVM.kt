/*
 * Backs a screen that shows, creates, edits and deletes a family member's patient profile. Each
 * remote call's result is stored in `patient` and reported through one-shot LiveData events. A
 * successful create or update also posts an UPDATED ActionEvent on the EventBus and sets
 * setSuccessLD. If `pendingAvatar` is set, an avatar upload follows, and its result goes to
 * addCompletedLD or updatePatientDetailLD depending on `mode`. So `mode` and `pendingAvatar`
 * should be set before calling createPatient or updatePatientProfile.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Application
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.ActionEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class PatientDetailProfileVM @Inject constructor(
    private val mDataManager: DataManager,
    schedulersFacade: SchedulersFacade, application: Application,
) : BaseViewModel(schedulersFacade, application) {

    var isEditMode = false
    /**
     * When non-null at save time, this file is uploaded after the save and replaces the save's
     * direct follow-up event.
     */
    var pendingAvatar :File? = null
    internal val updatePatientDetailLD: SingleLiveEvent<IamPatient?> = SingleLiveEvent()
    internal val setSuccessLD: SingleLiveEvent<Boolean> = SingleLiveEvent()
    internal val relationshipLD: SingleLiveEvent<List<Relationship>> = SingleLiveEvent()
    internal val deleteCompletedLD: SingleLiveEvent<String> = SingleLiveEvent()
    internal val addCompletedLD: SingleLiveEvent<Pair<IamPatient?,String>> = SingleLiveEvent()


    var patient :IamPatient? = null
        private set
    // 10 = creating a new patient, 11 = viewing/editing an existing one
    internal var mode = 11
    /**
     * True only for mode 10; any other value counts as an existing patient.
     */
    val isCreate get() = (mode == 10)

    var patientId = 0
    /**
     * Read from user prefs on first access, then cached for the ViewModel's lifetime.
     */
    val yourId: Int by lazy { mDataManager.userPrefs.patientId }

    // A patient without a relationship, or with relationship id 1 or lower, is the user themself
    fun checkPatientMe(patient: IamPatient?): Boolean {
        if (patient == null) return false
        // A missing relationship maps to -1, so it counts as self; relationship id 2 returns
        // false.
        return (patient.relationship?.id ?: -1) <= 1
    }

    fun getPatientById(patientId: Int) {
        shortCallV2(mDataManager.getPatientById(patientId), {
            this.patient = it
            updatePatientDetailLD.postValue(it)
        })
    }

    fun updatePatientProfile(patientId: Int?, patient: IamPatient?) {
        // On success the returned patient replaces `patient` before any event is posted.
        shortCallV2(mDataManager.updateFamilyRx(patientId, patient), {
            this.patient = it
            EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED,it))
            setSuccessLD.postValue(true)
            val avatar = this.pendingAvatar
            if (avatar != null) {
                uploadAvatarPatient(avatar, it)
                // Skips the direct detail post; the avatar upload posts its own result instead.
                return@shortCallV2
            } else {
                updatePatientDetailLD.postValue(it)
            }
        })
    }


    fun updateRelationship() {
        runAPI(
            withLoading = false, block = {
                mDataManager.getRelationships()
            }, onSuccess = {
                relationshipLD.postValue(it)
            })
    }

    fun createPatient(patient: IamPatient) {
        shortCallV2(mDataManager.addPatient(patient), {
            this.patient = it
            EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED,it))
            setSuccessLD.postValue(true)
            val avatar = this.pendingAvatar
            if (avatar != null) {
                uploadAvatarPatient(avatar, it)
                return@shortCallV2
            } else {
                // Paired with an empty string for the no-avatar create path.
                this.addCompletedLD.postValue(it to "")
            }
        })
    }

    fun deletePatient(id: Int?) {
        shortCallV2(mDataManager.evroVikService.deletePatient(id), {
            deleteCompletedLD.postValue("")
        })
    }

    val patientPhone: String
        get() {
            var phone = ""
            // Example: country code "+1" and number "5550100" give "+15550100"; if either is null
            // or empty, the result is an empty string.
            if (checkPhoneNumber()) {
                phone = "${patient!!.phoneCountryCode}${patient!!.phoneNumber}"
            }
            return phone
        }

    private fun checkPhoneNumber(): Boolean {
        return patient != null && patient!!.phoneNumber != null && patient!!.phoneNumber!!.isNotEmpty() && patient!!.phoneCountryCode != null && patient!!.phoneCountryCode!!.isNotEmpty()
    }

    private fun uploadAvatarPatient(file: File?, patient: IamPatient): Job {
        return execute(flow<Unit> {
            emit(coroutineScope {
                // With a null file nothing is uploaded and no event is posted.
                if (file == null) return@coroutineScope
                val result = mDataManager.uploadAvatarPatientV2(file, patient.id)
                // In create mode the uploaded patient completes the add flow, not the detail
                // refresh.
                if(mode == 10) {
                    addCompletedLD.postValue(result to "")
                    return@coroutineScope
                }
                updatePatientDetailLD.postValue(result)
            })
        })
    }
}
