/*
 * Declares the Retrofit API for one patient's lab data, with every path scoped by a patient_id
 * segment. It covers reading history, lab result details, updates and payment, raw PDF reports,
 * paged lists of lab results and instruction notes, unread counts, and single instruction notes.
 * Two getDataHistory overloads call the same endpoint: an Observable form without void_limit and a
 * suspend form with it. Paged lists take start as the offset and limit as the page size.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.core.data.model.labresult.InstructionNote
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.LabUnreadCount
import com.galvoro.evrovik.data.model.labresult.Reading
import com.galvoro.evrovik.data.model.labresult.UpdateLabResultRequest
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LabResultService {

    @GET("patients/{patient_id}/test-readings-history")
    fun getDataHistory(
        @Path("patient_id") patientId: Int,
        @Query("entity") entity: String?,
        @Query("unit") unit: String?
    ): Observable<ObjectList<Reading>>

    /**
     * Kotlin permits the shared name because the parameter lists differ, and Retrofit treats each
     * overload as a separate method.
     */
    @GET("patients/{patient_id}/test-readings-history")
    suspend fun getDataHistory(
        @Path("patient_id") patientId: Int,
        @Query("entity") entity: String?,
        @Query("unit") unit: String?,
        @Query("void_limit") voidLimit: Int
    ): ObjectList<Reading>?

    @GET("patients/{patient_id}/lab-results/{lab_result_id}")
    fun getLabResultDetails(
        @Path("patient_id") patientId: Int,
        @Path("lab_result_id") labResultId: String?
    ): Single<ObjectItem<LabResult>>

    /**
     * The PDF arrives as an unparsed ResponseBody, and the caller must read its bytes and close it
     * to release the OkHttp connection.
     */
    @GET("patients/{patient_id}/reports/{report_id}/view-pdf")
    fun getPDFFile(
        @Path("patient_id") patientId: Int, @Path("report_id") reportId: String?
    ): Observable<ResponseBody>

    /**
     * Sends a PATCH with the request body, and the server's updated LabResult comes back wrapped
     * in ObjectItem.
     */
    @PATCH("patients/{patient_id}/lab-results/{lab_result_id}")
    fun updateLabResultRequest(
        @Path("patient_id") patientId: Int,
        @Path("lab_result_id") labResultId: String?,
        @Body resultRequest: UpdateLabResultRequest?
    ): Single<ObjectItem<LabResult>>

    /**
     * Example: start 20 with limit 10 asks for the third page of ten. A null searchValue is left
     * out of the query, but status is always sent.
     */
    @GET("patients/{patient_id}/lab-results-only")
    fun getOnlyLabResults(
        @Path("patient_id") patientId: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("search") searchValue: String?,
        @Query("status") status: Int
    ): Single<ObjectList<LabResult>>

    /**
     * Takes the same parameters as getOnlyLabResults, and its items are decoded as LabResult too.
     */
    @GET("patients/{patient_id}/instruction-notes")
    fun getINotes(
        @Path("patient_id") patientId: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("search") searchValue: String?,
        @Query("status") status: Int
    ): Single<ObjectList<LabResult>>

    /**
     * Decodes to LabUnreadCount, the same type getUnreadINoteCount uses for instructions.
     */
    @GET("patients/{patient_id}/unread-lab-results-count")
    fun getUnreadLabResultCount(@Path("patient_id") patientId: Int): Single<ObjectItem<LabUnreadCount>>

    @GET("patients/{patient_id}/unread-instructions-count")
    fun getUnreadINoteCount(@Path("patient_id") patientId: Int): Single<ObjectItem<LabUnreadCount>>

    /**
     * Unlike its neighbours, this result is not wrapped in ObjectItem, so the top-level JSON must
     * itself match InstructionNote.
     */
    @GET("patients/{patient_id}/instruction/{lab_report_id}")
    fun getInstructionNote(
        @Path("patient_id") patientId: Int,
        @Path("lab_report_id") labReportId: String?
    ): Single<InstructionNote>

    /**
     * Suspends until the payment response arrives and returns the lab result decoded from it.
     */
    @POST("patients/{patient_id}/lab-results/{lab_result_id}/payment")
    suspend fun payLabResult(
        @Path("patient_id") patientId: Int,
        @Path("lab_result_id") labResultId: String?,
        @Body paymentBody: MakePaymentBody?
    ): ObjectItem<LabResult>?
}
