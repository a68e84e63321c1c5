/*
 * Wraps a patient list that is set once in the constructor and may be null.
 */
package com.galvoro.chat.v2.event

import com.evrovik.entities.iam.patient.IamPatient

class EventBusAdditionalPatientInfo {
    val patients: List<IamPatient>?

    constructor(patients: List<IamPatient>?) {
        this.patients = patients
    }
}
