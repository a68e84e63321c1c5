/*
 * Works out how the lifestyle diary screen opens: it either sends the current patient straight to
 * weight management or shows an onboarding list of plans to pick from. checkPatient loads the
 * onboarding flag, the patient's plans and the patient's vitals, then either emits on
 * openPatientWM or fills wmPlansSF and isShowOnboardSF. clickGo and clickPeople are user actions
 * that emit on the same openPatientWM flow. clickGo reads the size of wmPlansSF, which stays empty
 * until checkPatient fills it.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Application

import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.pref.WMPref
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.logger.appLogger

import javax.inject.Inject

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

class LifestyleDiaryActivityVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    internal val wmData : WMDataProvider,
    internal val wmAction : WMActionProvider,
    private val wmPref: WMPref,
) : BaseViewModel(application) {

    internal var pool:ConsultPoolConfig? = null

    /**
     * Plans shown in the picker; the first entry may be built from the patient's vitals rather
     * than coming from the server.
     */
    internal val wmPlansSF = MutableStateFlow<List<ItemWMPlanRP>>(emptyList())

    /**
     * Null until checkPatient succeeds, so observers can tell "not loaded" apart from false.
     */
    internal val isShowOnboardSF = MutableStateFlow<Boolean?>(null) // is show at the begin of screen

    /**
     * Has no replay or buffer, so a patient id emitted while nothing is collecting is lost.
     */
    internal val openPatientWM = MutableSharedFlow<Int>()

    internal val listDrConnected = SingleLiveEvent<List<UserWmPlan>>()

    fun checkPatient(){

        execute(
            attachLoadingState(
                flow{
                    val isShowOnboard = wmPref.isShowOnboardLifestyleDiary()
                    // Both requests run at once, and awaitAll keeps argument order, so rs[0] is
                    // the plan list and rs[1] the vitals, which the casts below rely on.
                    val rs = awaitAll(
                        vAsync{ healthSummaryService.getPatientWMPlans(getPatientID()).data },
                        vAsync{ healthSummaryService.getPatientVital(getPatientID()).data },
                    )

                    emit(Triple(isShowOnboard, rs[0] as List<ItemWMPlanRP>, rs[1] as VitalPatientData))
                }
            ),
            onSuccess = { (isShowOnboard, listPlan, vital) ->
                // onboarding not to be shown and every plan belongs to the current patient
                if(!isShowOnboard && (listPlan.all { it.patient?.id == getPatientID() })){
                    // open weight management directly
                    openPatientWM.emit( getPatientID() ?: 0)
                }else{
                    wmPlansSF.updateAndGet {
                        // if current is passed
                        val newList = if(getPatientID() != null && listPlan.any { it.patient?.id == getPatientID() }){
                            listPlan
                        }else{
                            listOf(vital.toItemWMPlanRP()).plus(listPlan)
                        }
                        newList
                    }

                    isShowOnboardSF.updateAndGet { isShowOnboard }
                }
            },
            onError = {
                showError(it)
            },
        )
    }

    fun clickGo(){
        appLogger.debug("clickGo")

        // Saved before the flow runs, so onboarding is marked as seen even if the next step fails.
        wmPref.saveShowOnboardLifestyleDiary()

        execute(
            attachLoadingState(
                flow {
                    val size = wmPlansSF.value.size
                    // A single entry leaves nothing to choose, so it opens weight management for
                    // the current patient (0 if none); otherwise hiding onboarding reveals the
                    // list.
                    if(size == 1){
                        openPatientWM.emit( getPatientID() ?: 0)
                    }else{
                        isShowOnboardSF.updateAndGet { false }
                    }

                    emit(Unit)

                }
            ),
            onError = {

            },
        )
    }

    fun clickPeople(patientId: Int){
        execute(
            flow {
                openPatientWM.emit(patientId)
                emit(Unit)
            },
        )
    }

    internal fun getPatientID() = wmData.getPatient()?.id

    /**
     * Wraps the vitals in a default plan item whose patient field is the vitals object.
     */
    private fun VitalPatientData.toItemWMPlanRP() = ItemWMPlanRP().copy(patient = this)

}
