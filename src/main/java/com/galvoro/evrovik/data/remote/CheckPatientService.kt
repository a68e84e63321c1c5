/*
 * Asks the server whether a patient id exists, using an api/ path without a version prefix. A null
 * id makes Retrofit throw.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.galvoro.evrovik.data.model.patient.SpecialSingPatientResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CheckPatientService {
    @GET("api/patients/{patient_id}/exists")
    fun checkSpecialSingPatient(
        @Path("patient_id") patientId: Int?
    ): Single<ObjectItem<SpecialSingPatientResponse>>
}
