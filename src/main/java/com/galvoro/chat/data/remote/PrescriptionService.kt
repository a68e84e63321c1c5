/*
 * Declares the Retrofit endpoints for prescriptions, prescription orders, pharmacies, medicine
 * products, clinical terms and reusable medicine instruction templates. Most calls are suspend
 * functions that return a nullable wrapper and throw on HTTP errors. The template calls use RxJava
 * Single or Completable and run only when subscribed. Template create, read, update and delete
 * share one path, with the id appended for read, update and delete.
 */
package com.galvoro.chat.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.pharmacy.Pharmacy
import com.evrovik.entities.pharmacy.medicine.ClinicalTerm
import com.evrovik.entities.pharmacy.medicine.MedicineOtterSg
import com.galvoro.chat.data.prescription.Prescription
import com.galvoro.chat.data.prescription.PrescriptionBody
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.chat.data.prescription.Template
import com.galvoro.prescription.model.OrderedPrescription
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PrescriptionService {

    @GET("prescriptions/{prescription_id}")
    suspend fun getPrescriptionFromDoctor(
        @Path("prescription_id") prescriptionId: String
    ): ObjectItem<Prescription>?

    @GET("prescription-orders/{prescription_order_id}")
    suspend fun getPrescriptionOrderDetails(
        @Path("prescription_order_id") prescriptionOrderId: String,
    ): ObjectItem<PrescriptionOrderDetails>?

    @POST("doctors/prescriptions/preview")
    suspend fun createPreview(
        @Body body: PrescriptionBody?
    ): ResponseBody?

    @POST("doctors/prescriptions/{prescription_id}/void")
    suspend fun voidPrescription(
        @Path("prescription_id") prescriptionId: String?
    )

    /**
     * Overloaded by signature: this one keys on a consult id in the path, while the other filters
     * by patient with offset paging.
     */
    @GET("doctors/prescription-orders/consult/{consult_id}")
    suspend fun getPrescriptionOrders(
        @Path("consult_id") consultId: Int?
    ): ObjectList<OrderedPrescription>?

    @GET("doctors/prescription-orders")
    suspend fun getPrescriptionOrders(
        @Query("by_patient_id") byPatientId: Int?,
        @Query("for_patient_id") forPatientId: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): ObjectList<Prescription>?

    @GET("pharmacies")
    suspend fun getPharmacy(
        @Query("evrovik") isEvrovik: Boolean?,
        @Query("clinic_id") clinicId: Int?
    ): ObjectList<Pharmacy>?

    @GET("medicine-instructions")
    fun getMedicineInstructions(): Single<ObjectList<Template>>

    /**
     * Retrofit rejects a null templateId when it builds the request.
     */
    @GET("medicine-instructions/{medicine_instruction_id}")
    fun getMedicineInstruction(
        @Path("medicine_instruction_id") templateId: String?
    ): Single<ObjectItem<Template>>

    /**
     * The Template body is serialized by Gson, and the reply is left raw as ResponseBody.
     */
    @POST("medicine-instructions")
    fun postMedicineInstruction(@Body body: Template?): Single<ResponseBody>

    /**
     * PUT replaces the template at that id with the given body.
     */
    @PUT("medicine-instructions/{medicine_instruction_id}")
    fun updateMedicineInstruction(
        @Path("medicine_instruction_id") templateId: String?,
        @Body body: Template?
    ): Single<ResponseBody>

    /**
     * The Completable ignores any response body and only signals success or error.
     */
    @DELETE("medicine-instructions/{medicine_instruction_id}")
    fun removeMedicineInstruction(
        @Path("medicine_instruction_id") templateId: String?
    ): Completable

    /**
     * Only tenant, search term and paging vary per call. The defaults fix the query to active
     * medicines sorted by name ascending, and a null tenant or search term is omitted.
     */
    @GET("products")
    suspend fun filterProducts(
        @Query("tenant_id") tenantId: String?,
        @Query("search_term") searchTerm: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String = "medicine",
        @Query("status") status: String = "active",
        @Query("sort") sort: String = "name",
        @Query("sort_type") sortType: String = "asc"
    ): ObjectList<MedicineOtterSg>?

    @GET("products/{product_id}")
    suspend fun getProductById(
        @Path("product_id") productId: String?

    ): ObjectItem<MedicineOtterSg>?

    @GET("clinical-terms")
    suspend fun getClinicTerms(
        @Query("tenant_id") tenantId: String?

    ): ObjectItem<ClinicalTerm>?
}
