/*
 * Copies an IamPatient's id, first and last names and address into a SimplePatient.
 */
package com.galvoro.evrovik.data.extensions

import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.evrovik.data.model.patient.SimplePatient

fun IamPatient.toSimplePatient(): SimplePatient = SimplePatient(
    patientId = id, firstName = firstName, lastName = lastName, address = address
)
