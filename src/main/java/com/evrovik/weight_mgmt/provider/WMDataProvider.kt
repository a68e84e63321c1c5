/*
 * Declares the data the weight-management module reads from its host: quotes, consult pools, nurse
 * appointment config, medication pools, the measurement unit and the signed-in patient or doctor.
 * All loaders except getPatient and getDoctor suspend. isDrApp has a default body derived from
 * getDoctor.
 */
package com.evrovik.weight_mgmt.provider

import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.weight_mgmt.WeightQuote
import com.evrovik.weight_mgmt.model.WMApptNurseConfig
import com.galvoro.units_of_measurement.UnitMeasurement

interface WMDataProvider  {
    suspend fun getWMQuote(): List<WeightQuote>?
    suspend fun getWmPool(): ConsultPoolConfig?
    suspend fun getWmSubPool(): List<ConsultPoolConfig>?
    suspend fun getApptNurseInfo(): WMApptNurseConfig?

    suspend fun getMeasureUnit() : UnitMeasurement
    /**
     * Counterpart of getMeasureUnit, which always returns a non-null unit.
     */
    suspend fun saveMeasureUnit(unit: UnitMeasurement)
    fun getPatient(): IamPatient?
    fun getDoctor(): IamDoctor?

    /** The doctor-side screens run when a doctor is signed in. */
    val isDrApp: Boolean
        get() = getDoctor() != null

    suspend fun getWmMedicationPool(): List<WMMedicationApproachConfig>
}
