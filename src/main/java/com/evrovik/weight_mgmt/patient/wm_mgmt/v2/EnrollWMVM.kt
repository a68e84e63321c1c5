/*
 * Holds the state for enrolling a patient in weight management and booking a nurse session. At
 * construction it loads the weight pool, sub pools and nurse configuration concurrently, then
 * builds the list of activity tiles. updateVital stores new measurements and marks enrollment once
 * BMI reaches 23. bookAppt turns the stored vitals into a booking for the configured nurse.
 * bookAppt reads wmNurseInfo from fetchData and vitalPatientData from init or updateVital, so
 * calling it before those finish leaves the request fields null.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Application
import co.velvezo.extensions.avoidNull
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.appt.ApptMeta
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.CreateBookAppt
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.vital.UpdateVitalPatient
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.WMApptNurseConfig
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.attachLoading
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.units_of_measurement.formatBMI
import com.galvoro.units_of_measurement.formatHeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class EnrollWMVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    internal val wmAction: WMActionProvider,
    internal val wmData: WMDataProvider
) : BaseViewModel(application) {

    /**
     * Written only by init and updateVital, and read by bookAppt; null until one of them runs.
     */
    internal var vitalPatientData: VitalPatientData? = null
        private set

    /**
     * Null means undecided. init sets it to true, and updateVital sets it to whether the BMI
     * threshold was met.
     */
    private val _hasEnroll = MutableStateFlow<Boolean?>(null)
    internal val hasEnroll = _hasEnroll.asStateFlow()

    private val _enrollSuccess = MutableStateFlow(false)
    internal val enrollSuccess = _enrollSuccess.asStateFlow()

    private val _confirmedApptData = MutableStateFlow<ConfirmedAppt?>(null)
    internal val confirmedApptData = _confirmedApptData.asStateFlow()

    private val _itemActivities = MutableStateFlow<List<WMOtherActivity>>(listOf())
    internal val itemActivities = _itemActivities.asStateFlow()

    /**
     * Starts at SUCCESS so no loading state shows before checkDataPatient runs attachLoading
     * against it.
     */
    private val _checkDrLoading = MutableStateFlow(Status.SUCCESS)
    internal val checkDrLoading = _checkDrLoading.asStateFlow()

    internal val listDrConnected = SingleLiveEvent<List<UserWmPlan>>()

    /**
     * Read from wmData on each access rather than cached, so every call uses the current patient.
     */
    internal val patient: IamPatient? get() = wmData.getPatient()

    /**
     * Sets hasEnroll to true without checking the BMI of the given data.
     */
    fun init(vitalPatientData: VitalPatientData?) {
        this.vitalPatientData = vitalPatientData
        _hasEnroll.value = true
    }

    fun bookAppt(data: ApptTimeSlot?): Job {
        return flow {
            val unit = wmData.getMeasureUnit()
            val height = unit.formatHeight(vitalPatientData?.height)
            // Weight and waist go through the nullable-value formatter before the unit formatter.
            // Height goes straight to the unit formatter, and BMI has no unit.
            val weight = unit.formatWeight(vitalPatientData?.weight.formatWeight())
            val bmi = vitalPatientData?.bmi.formatBMI()
            val waist = unit.formatWaist(vitalPatientData?.waist.formatWaist())
            val notes = "Online session with Care Nurse for Weight Management Program" +
                    "\nHeight: $height" +
                    "\nWeight: $weight" +
                    "\nWaist: $waist" +
                    "\nBMI: $bmi"

            // The two nulls and the trailing false fill constructor parameters by position. The
            // referral and appointment type come from wmNurseInfo, so they are null if fetchData
            // has not completed.
            val appt = CreateBookAppt(
                patientId = patient?.id,
                doctorTimeTableId = data?.id,
                apptTypeId = wmNurseInfo?.apptType?.id,
                bookingReason = notes,
                null,
                null,
                referredDoctorId = wmNurseInfo?.id,
                referredClinicId = wmNurseInfo?.clinic?.id,
                meta = ApptMeta(
                    VitalManagementInfo(
                        height = vitalPatientData?.height,
                        weight = vitalPatientData?.weight,
                        bmi = vitalPatientData?.bmi,
                        waist = vitalPatientData?.waist,
                        systemOfMeasurement = unit.unitValue
                    )
                ),
                false
            )
            // A null booking result overwrites any earlier confirmed appointment with null.
            _confirmedApptData.value = wmAction.bookAppt(appt)?.data
            emit(Unit)
        }.execute(withLoading = true)
    }

    internal var weightPool: ConsultPoolConfig? = null
        private set
    internal var wmSubPool: List<ConsultPoolConfig>? = null
        private set
    internal var wmNurseInfo: WMApptNurseConfig? = null
        private set

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sits
     * after every field that fetchData and getDataPool write.
     */
    init {
        fetchData()
    }

    fun checkDataPatient() {
        attachLoading(
            flow {
                // Passing _checkDrLoading to attachLoading means this request drives its own
                // loading flow, separate from the shared withLoading indicator.
                emit(healthSummaryService.getDrConnected(patient?.id).data)
            }, _checkDrLoading
        ).execute(
            onSuccess = {
                listDrConnected.postValue(it)
            }
        )
    }

    fun fetchData(): Job {
        return flow {
            getDataPool()
            emit(Unit)
        }.execute(withLoading = true)
    }

    private suspend fun getDataPool() {
        // The three loads run concurrently. If any of them fails, awaitAll throws and the tile
        // list below is not rebuilt.
        awaitAll(
            vAsync {
                weightPool = wmData.getWmPool()
            }, vAsync {
                wmSubPool = wmData.getWmSubPool()
            }, vAsync {
                wmNurseInfo = wmData.getApptNurseInfo()
            }
        )

        // Tiles are ordered lifestyle diary, diet coach, manachat, then ManaSocial. For example,
        // if wmSubPool is null or lacks DIET_COACH, only three tiles are produced.
        val items = mutableListOf<WMOtherActivity>()

        // item lifestyle diary
        items.add(
            WMOtherActivity(
                title = getString(R.string.lifestyle_diary),
                imageRes = R.drawable.ic_wm_lifestyle_diary,
                originalData = EWMHomeActivity.LIFESTYLE_DIARY
            )
        )

        // item pool
        wmSubPool?.find { it.id == PoolIdEnum.DIET_COACH.value }?.let {
            items.add(
                WMOtherActivity(
                    title = it.name,
                    imageUrl = it.icon,
                    originalData = it
                )
            )
        }

        // item manachat
        items.add(
            WMOtherActivity(
                title = getString(R.string.wm_manachat),
                imageRes = R.drawable.ic_wm_home_manachat,
                originalData = EWMHomeActivity.MANACHAT
            )
        )

        // item ManaSocial
        items.add(
            WMOtherActivity(
                title = getString(R.string.wm_manasocial),
                imageRes = R.drawable.ic_wm_home_manaforum,
                originalData = EWMHomeActivity.MANASOCIAL
            )
        )

        // Replaces the whole list, so a second fetchData yields a fresh list rather than appending
        // to the old one.
        _itemActivities.update { items }
    }

    fun updateVital(data: UpdateVitalPatient?): Job {
        return flow {
            // copy overwrites all four measurements. A null data therefore clears height, weight,
            // waist and BMI while keeping the other fields.
            vitalPatientData =
                (vitalPatientData ?: VitalPatientData()).copy(
                    height = data?.height,
                    weight = data?.weight,
                    waist = data?.waist,
                    bmi = data?.bmi
                )
            // For example, a BMI of 22.9 gives false and skips marking, while 23.0 gives true and
            // marks the patient as enrolled.
            val overWeight = data?.bmi.avoidNull() >= 23.0

            if (overWeight) {
                // This runs before the flows change. If it throws, hasEnroll and enrollSuccess
                // keep their old values even though vitalPatientData has already been replaced.
                healthSummaryService.markEnrollWM(patient?.id)
            }
            // Both flows take the same value, so a BMI below the threshold also resets hasEnroll
            // to false.
            _hasEnroll.value = overWeight
            _enrollSuccess.value = overWeight
            emit(Unit)
        }.execute(withLoading = true)
    }
}
