/*
 * Drives a multi-step request-consult wizard in which each ConsultStep, taken in enum declaration
 * order, is either completed on the spot or handed to the UI through a one-shot live event.
 * checkNextStep picks the step after progressStep and runs its check. onDoneStep records the
 * step's output, merges it into consultData and calls checkNextStep again. Screens report back
 * through onDoneStep directly or through the two EventBus subscribers, so the loop continues until
 * a step waits for the UI or no step is left. consultData, consultServiceConfig, product,
 * progressStep and stepData are the state shared across these calls.
 */
package com.galvoro.evrovik.ui.teleconsult.requestv2

import android.app.Application
import android.content.Intent

import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.consult.IntroContent
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.service.ConsultFlow.GENERAL_CONSULT
import com.evrovik.entities.consult.service.ConsultFlow.TELE_ART
import com.evrovik.entities.consult.service.ConsultFlow.WEIGHT_MANAGEMENT
import com.evrovik.entities.consult.service.ConsultServiceAvailableResult
import com.evrovik.entities.consult.service.ConsultServiceConfig
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.toApptPatient
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.event.EventBusAdditionalPatientInfo
import com.galvoro.chat.v2.event.EventBusFinishCustomizedConsultFlow
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.checkConsultPermissions
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.extensions.filterFirstStep
import com.galvoro.evrovik.data.extensions.filterSecondStep
import com.galvoro.evrovik.data.extensions.toSimplePatient
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo
import com.galvoro.evrovik.ui.teleconsult.requestv2.ConsultStep.ADDITIONAL_PATIENT_INFO
import com.galvoro.evrovik.ui.teleconsult.requestv2.ConsultStep.CONSULT_DETAILS
import com.galvoro.evrovik.ui.teleconsult.requestv2.ConsultStep.CUSTOMIZED_CONSULT
import com.galvoro.evrovik.ui.teleconsult.requestv2.ConsultStep.PAY_DEBT
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

import org.greenrobot.eventbus.Subscribe

class RequestConsultWizardVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,

    private val newTeleConsultService: NewTeleConsultService,
    private val useCase: CheckRequestConsultUseCase,
    private val pref: EvroVikPreference,
    private val dataManager: DataManager,
    private val patientValidationCenter: PatientValidationCenter
) : BaseViewModel(schedulersFacade, application) {

    /**
     * The request being built up. CONSULT_DETAILS replaces it, while INTRO_SERVICE,
     * ADDITIONAL_PATIENT_INFO and CUSTOMIZED_CONSULT copy changes into it.
     */
    var consultData: RequestConsultData? = null
    /**
     * Set only by the INTRO_SERVICE step. createConsultData reads its id, so the weight-program
     * reason applies only after that step has fetched the config.
     */
    private var consultServiceConfig: ConsultServiceConfig? = null
    /**
     * When set, its name is used in the consult reason built by createConsultData.
     */
    internal var product: ShopProduct? = null

    /**
     * The last step passed to onDoneStep. Null means the wizard starts from the first ConsultStep
     * entry.
     */
    var progressStep: ConsultStep? = null

    /**
     * Holds one entry per ConsultStep. The map keeps enum order, because toMutableMap builds a
     * LinkedHashMap. That order is what checkNextStep walks. Each entry's output is the value last
     * given to onDoneStep for that step.
     */
    private val stepData: MutableMap<ConsultStep, ConsultStepData> =
        ConsultStep.entries.associateWith { ConsultStepData() }.toMutableMap()

    /**
     * A step that posts to one of these events stops the loop until its screen reports back
     * through onDoneStep or an EventBus event.
     */
    internal val debtLV = SingleLiveEvent<Intent>()
    internal val showIntroLE = SingleLiveEvent<IntroContent>()
    internal val openConsultDetailsLE = SingleLiveEvent<RequestConsultData>()
    internal val hasActiveConsultLE = SingleLiveEvent<Pair<ConsultV2, RequestConsultData>>()
    internal val openCollectPatientInfoLE = SingleLiveEvent<AddInfoInput?>()
    internal val updatePatientLE = SingleLiveEvent<List<IamPatient>?>()
    internal val openTeleArtLE = SingleLiveEvent<Unit?>()
    internal val openCollectVitalInfoLE = SingleLiveEvent<Unit?>()
    internal val openPermissionDlgLE = SingleLiveEvent<Unit?>()
    internal val openCheckoutLE = SingleLiveEvent<Unit?>()
    internal val logGALE = SingleLiveEvent<Unit?>()

    /**
     * Carries the message from the availability response. When the step is unavailable it is not
     * completed, so the wizard stops here.
     */
    internal val serviceUnavailableLD = SingleLiveEvent<String?>()
    internal val doctorUnavailableLD = SingleLiveEvent<String?>()


    /**
     * Builds the reason for the request. For the WEIGHT_PROGRAM pool it uses the product name, or
     * a generic weight-management text when there is no product. Otherwise it uses the product
     * name, or leaves consultData unchanged when there is no product. A null consultData yields a
     * default RequestConsultData, except in the weight-program branch, where the copy is also null
     * and the default is returned.
     */
    private fun createConsultData(): RequestConsultData {
        val cs = if (PoolIdEnum.findByText(consultServiceConfig?.id) == PoolIdEnum.WEIGHT_PROGRAM) {
            val reason = product?.run { context().getString(R.string.weight_management_consultation_for, name) }
                ?: getString(R.string.weight_management_consultation)
            consultData?.copy(reason = reason)
        } else {
            product?.let {
                consultData?.copy(reason = context().getString(R.string.consultation_for_, it.name))
            } ?: consultData
        }
        return cs ?: RequestConsultData()
    }

    /**
     * Returns a payment intent only when the debt check reports an amount to pay, otherwise null.
     */
    private suspend fun checkHasDebt() =
        useCase.checkDebt(createConsultData()).let { if (it.hasPayAmount()) it.buildPayAmountIntent(context()) else null }

    fun checkNextStep() {
        // The step logic runs inside a flow handed to BaseViewModel's execute. The
        // `return@coroutineScope` exits below end the current check without emitting anything
        // different, because result is Unit either way.
        execute(flow {
            val result = coroutineScope {
                // Example: progressStep = CONSULT_DETAILS gives the key at index(CONSULT_DETAILS)
                // + 1. Past the last key, elementAtOrNull returns null, so the step is logged and
                // nothing runs.
                val nextStep = if (progressStep == null) {
                    stepData.keys.first()
                } else {
                    val i = stepData.keys.indexOf(progressStep)
                    stepData.keys.elementAtOrNull(i + 1)
                } ?: let {
                    appLogger.error("No more step from $progressStep")
                    return@coroutineScope
                }

                appLogger.debug("nextStep={}", nextStep)
                val serviceId = consultData?.serviceId
                val doctorId = consultData?.doctorId
                when (nextStep) {
                    ConsultStep.CHECK_ONGOING_CONSULT -> {
                        // Requires CONSULT_DETAILS to have finished earlier with a
                        // RequestConsultData output. The check uses that output, not consultData.
                        val cd = (stepData[CONSULT_DETAILS]?.output) as RequestConsultData
                        val rs = useCase.checkActiveConsult(cd)
                        if (rs.hasActiveConsult()) {
                            hasActiveConsultLE.postValue(rs.activeConsult!! to cd)
                        } else {
                            onDoneStep(nextStep, Unit)
                        }
                    }

                    ConsultStep.CHECK_AVAILABLE -> {
                        // A service id takes precedence over a doctor id. When neither is set, no
                        // event is posted and the step is not completed.
                        if (serviceId != null) {
                            val rs = newTeleConsultService.checkServiceAvailable(serviceId).data!!
                            handleAvailability(rs, serviceUnavailableLD)
                        } else if (doctorId != null) {
                            val rs = newTeleConsultService.isDoctorActive(doctorId).data!!
                            handleAvailability(rs, doctorUnavailableLD)
                        }
                    }

                    CONSULT_DETAILS -> {
                        openConsultDetailsLE.postValue(createConsultData())
                    }

                    ConsultStep.INTRO_SERVICE -> {
                        if (serviceId != null) {
                            // The intro content and the flow are copied into consultData because
                            // CUSTOMIZED_CONSULT later branches on consultData.flow.
                            consultServiceConfig = newTeleConsultService.getServiceDetails(serviceId, pref.getLanguage()).data

                            val introPageContent =
                                consultServiceConfig?.introPageContent
                            consultData = consultData?.copy(
                                htmlIntroContent = introPageContent,
                                flow = consultServiceConfig?.flowEnum
                            )

                            // With intro content the wizard waits for the UI to finish the intro.
                            // Without it the step completes at once.
                            if (introPageContent != null) {
                                showIntroLE.postValue(IntroContent(introPageContent))
                                return@coroutineScope
                            }
                        }
                        onDoneStep(nextStep, Unit)
                    }

                    PAY_DEBT -> {
                        val intent = checkHasDebt()
                        if (intent != null) {
                            debtLV.postValue(intent)
                        } else {
                            onDoneStep(ConsultStep.PAY_DEBT, Unit)
                        }
                    }

                    CUSTOMIZED_CONSULT -> {
                        if (serviceId != null) {
                            // Before create consult can edit vital-info so show collecting vital info
                            val flow = consultData?.flow ?: return@coroutineScope
                            // An existing weight program always leads to vital-info collection,
                            // whatever the flow.
                            if (consultData?.weightProgram != null) {
                                openCollectVitalInfoLE.postValue(Unit)
                                return@coroutineScope
                            }

                            when (flow) {
                                GENERAL_CONSULT -> {
                                    onDoneStep(CUSTOMIZED_CONSULT, Unit)
                                }

                                TELE_ART -> {
                                    openTeleArtLE.postValue(Unit)
                                }

                                WEIGHT_MANAGEMENT -> {
                                    openCollectVitalInfoLE.postValue(Unit)
                                }

                                else -> throw IllegalStateException("Un-support flow: $flow")
                            }
                        } else if (doctorId != null) {
                            onDoneStep(CUSTOMIZED_CONSULT, Unit)
                        }
                    }

                    ADDITIONAL_PATIENT_INFO -> {
                        // Looks up the full record of the chosen patient among allPatients by id,
                        // so that its editable flag and fields are current.
                        val patientFor = (stepData[CONSULT_DETAILS]?.output as RequestConsultData)
                            .run { allPatients?.first { it.id == this.patientFor?.id } }
                        val input = checkRequiredProfileFields(patientFor)
                        // The info screen opens only when there is something to collect. A null or
                        // empty input completes the step.
                        if (input != null && !input.isEmpty()) {
                            openCollectPatientInfoLE.postValue(input)
                        } else {
                            onDoneStep(nextStep, Unit)
                        }
                    }

                    ConsultStep.PERMISSION_CHECKLIST -> {
                        if (checkConsultPermissions(context())) {
                            onDoneStep(nextStep, Unit)
                        } else {
                            openPermissionDlgLE.postValue(Unit)
                        }
                    }

                    // Nothing here calls onDoneStep, so the loop does not advance by itself after
                    // checkout opens.
                    ConsultStep.CHECKOUT -> {
                        logGALE.postValue(Unit)
                        openCheckoutLE.postValue(Unit)
                    }

                    else -> {}
                }
            }

            emit(result)
        })
    }

    /**
     * Builds the missing-profile input from the required fields of the signed-in IAM patient. It
     * returns null when the relevant patient is not editable.
     */
    fun checkRequiredProfileFields(forPatient: ApptPatient?): AddInfoInput? {
        val iam = dataManager.userPrefs.iamPatient

        val required = iam?.let {
            patientValidationCenter.getServiceRequiredFields(it)
        } ?: setOf()

        val art = consultData?.serviceId

        val all1: PatientMissInfo?
        val all2: PatientMissInfo?
        when (PoolIdEnum.findByText(art)) {
            PoolIdEnum.ART -> {
                if (iam?.editable == true) {
                    all1 = PatientMissInfo().run { copy(patient = iam.toSimplePatient(), fields = required.filterFirstStep()) }
                    return AddInfoInput().copy(all1)
                }
            }

            else -> {
                // For other pools, the first part covers the signed-in patient. The second part
                // covers the chosen patient's second-step fields, and is dropped when both
                // patients share an id.
                if (forPatient?.editable == true) {
                    all1 = PatientMissInfo().run { copy(patient = iam?.toSimplePatient(), fields = required.filterFirstStep()) }
                    val required2 = forPatient?.let {
                        patientValidationCenter.getServiceRequiredFields(it)
                    } ?: setOf()
                    all2 =
                        if (iam?.hasSameId(forPatient?.id) == true) null else PatientMissInfo().run {
                            copy(
                                patient = forPatient?.toSimplePatient(),
                                fields = required2.filterSecondStep()
                            )
                        }
                    return AddInfoInput().copy(firstMissInfo = all1, secondMissInfo = all2)
                }
            }
        }
        return null
    }

    /**
     * Only an explicit true counts as available. A null isAvailable is treated like false, and the
     * message is shown.
     */
    private fun handleAvailability(
        result: ConsultServiceAvailableResult,
        unavailableLD: SingleLiveEvent<String?>
    ) {
        if (result.isAvailable == true) {
            onDoneStep(ConsultStep.CHECK_AVAILABLE, Unit)
        } else {
            unavailableLD.postValue(result.unAvailableMsg)
        }
    }

    /**
     * progressStep is updated before the null check. A null value therefore marks the step as
     * passed without storing output or moving on.
     */
    fun onDoneStep(step: ConsultStep, value: Any?) {
        appLogger.debug("step={}, value={}", step, value)
        progressStep = step

        if (value == null) return

        // Each step already has an entry from construction, so this early return is reached only
        // if a key were removed.
        val data = stepData[step] ?: return
        when (step) {
            CONSULT_DETAILS -> {
                if (value is RequestConsultData) {
                    consultData = value
                }
            }

            ADDITIONAL_PATIENT_INFO -> {
                // Patients are keyed by id. The chosen patient is swapped for its updated record
                // when one with the same id arrives, and is otherwise kept.
                @Suppress("UNCHECKED_CAST")
                val newPatients = (value as? List<IamPatient?>)?.associateBy { it?.id }
                if (newPatients != null) {
                    consultData = consultData?.run {
                        val newPatient = newPatients[patientFor?.id]

                        copy(patientFor = newPatient.let { newPatient?.toApptPatient() } ?: patientFor)
                    }
                }
            }

            CUSTOMIZED_CONSULT -> {
                // Only reason, extra data and weight program are taken from the customized flow.
                // The other request fields stay as they were.
                if (value is RequestConsultData) {
                    consultData = consultData?.copy(
                        reason = value.reason,
                        consultExtraData = value.consultExtraData,
                        weightProgram = value.weightProgram
                    )
                }
            }

            else -> {}
        }

        // The output is stored before the next step runs, because later steps read earlier
        // outputs, as CHECK_ONGOING_CONSULT does with CONSULT_DETAILS.
        stepData[step] = data.copy(output = value)
        checkNextStep()
    }

    /**
     * Property initializers run in declaration order, so this block, placed last, registers for
     * events only after stepData and the live events exist.
     */
    init {
        registerEventBus(this)
    }

    @Subscribe
    fun onEventBusAdditionalPatientInfo(event: EventBusAdditionalPatientInfo) {
        appLogger.debug("{}", event.patients)
        // The updated patients go to the UI before the step completes and the next step starts.
        updatePatientLE.postValue(event.patients)
        onDoneStep(ADDITIONAL_PATIENT_INFO, event.patients)
    }

    @Subscribe
    fun onEventBusFinishCustomizedConsultFlow(event: EventBusFinishCustomizedConsultFlow) {
        appLogger.debug("{}", event.requestConsultData)
        // Completes the customized step with the data returned by the flow screen. onDoneStep
        // copies that data into consultData.
        onDoneStep(CUSTOMIZED_CONSULT, event.requestConsultData)
    }
}
