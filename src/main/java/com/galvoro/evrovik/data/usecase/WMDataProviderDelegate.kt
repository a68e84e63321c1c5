/*
 * Supplies data to the WM module from two sources. UserPrefs holds the current patient and the
 * measurement unit, which saveMeasureUnit writes and getMeasureUnit reads back.
 * IFirebaseDataCenter fetches remote config lists and objects by key, through either fetchKey or
 * fetchKeyV2.
 */
package com.galvoro.evrovik.data.usecase

import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.weight_mgmt.WeightQuote
import com.evrovik.weight_mgmt.model.WMApptNurseConfig
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.PoolsService
import com.galvoro.evrovik.data.firebase.WeightManagementQuote
import com.galvoro.evrovik.data.firebase.WeightMgmtMedicationPools
import com.galvoro.evrovik.data.firebase.WeightMgmtNurseInfo
import com.galvoro.evrovik.data.firebase.WeightMgmtPools
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.units_of_measurement.UnitMeasurement

class WMDataProviderDelegate(
    private val userPrefs: UserPrefs,
    private val firebaseDataCenter: IFirebaseDataCenter
) : WMDataProvider {
    override fun getDoctor(): IamDoctor? {
        return null
    }

    override suspend fun getMeasureUnit(): UnitMeasurement {
        return userPrefs.unitMeasurement
    }

    override fun getPatient(): IamPatient? {
        return userPrefs.iamPatient
    }

    override suspend fun getWMQuote(): List<WeightQuote>? {
        return firebaseDataCenter.fetchKey(WeightManagementQuote)
    }

    override suspend fun getWmMedicationPool(): List<WMMedicationApproachConfig> {
        // A null fetch becomes an empty list, so this method never returns null, unlike getWMQuote
        // and getWmSubPool.
        return firebaseDataCenter.fetchKeyV2(WeightMgmtMedicationPools) ?: emptyList()
    }

    override suspend fun getWmPool(): ConsultPoolConfig? {
        // Picks the first pool whose code passes PoolIdEnum.isWeightProgram. Returns null when the
        // fetch returns null or no pool matches.
        return firebaseDataCenter.fetchKey(PoolsService)
            ?.firstOrNull { PoolIdEnum.isWeightProgram(it.code) }
    }

    override suspend fun getWmSubPool(): List<ConsultPoolConfig>? {
        return firebaseDataCenter.fetchKey(WeightMgmtPools)

    }

    override suspend fun saveMeasureUnit(unit: UnitMeasurement) {
        // Stored in UserPrefs, so later getMeasureUnit calls return this unit.
        userPrefs.unitMeasurement = unit
    }

    override suspend fun getApptNurseInfo(): WMApptNurseConfig? {
        return firebaseDataCenter.fetchKeyV2(WeightMgmtNurseInfo)
    }
}
