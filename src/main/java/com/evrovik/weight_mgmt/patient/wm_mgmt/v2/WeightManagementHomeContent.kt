package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.units_of_measurement.UnitMeasurement

/**
 * Only state is required; every callback defaults to a no-op, so an unset handler silently ignores
 * the tap. itemMedication may be null or empty, and readers must handle both. As a plain class,
 * two instances compare by identity, not by field values.
 */
class WeightManagementHomeContent(
    internal val state: EWMHomeEnrollState,
    internal val quote: String? = null,
    internal val patientData: VitalPatientData? = null,
    internal val itemActivities: List<WMOtherActivity> = emptyList(),
    internal val itemMedication: List<WMMedicationApproachConfig>? = emptyList(),
    internal val unitMeasurement: UnitMeasurement = UnitMeasurement.METRIC,
    internal val dataAiFaceScanToday: AnuraScanRecord? = null,
    internal val lastAiFaceScan: AnuraScanRecord? = null,
    internal val talkWithNurse: Conversation? = null,
    internal val onClickMedication: (WMMedicationApproachConfig) -> Unit = {},
    internal val onClickActivity: (Any?) -> Unit = {},
    internal val onClickBack: () -> Unit = {},
    internal val onClickHelp: () -> Unit = {},
    internal val onClickGetStarted: () -> Unit = {},
    internal val onClickGo: () -> Unit = {},
    internal val onClickViewDetailHealthData: (Any?) -> Unit = {},
    internal val onClickAIScan: () -> Unit = {},
    internal val onClickTalkWithNurse: () -> Unit = {},
    internal val onClickConsultDoctor: () -> Unit = {},
)
