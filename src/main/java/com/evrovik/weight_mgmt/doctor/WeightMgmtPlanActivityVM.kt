/*
 * Holds the patient name, patient and consult IDs and vital management info next to the injected
 * WMDataProvider; each of these five fields starts null and nothing here assigns them.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Application

import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel

import javax.inject.Inject

class WeightMgmtPlanActivityVM @Inject constructor(
    application: Application,
    internal val wmData: WMDataProvider,
) : BaseViewModel(application) {
    internal var patientName: String? = null
    internal var patientID: Int? = null
    internal var forPatientID: Int? = null
    internal var consultID: Int? = null
    internal var vitalInfo: VitalManagementInfo? = null
}
