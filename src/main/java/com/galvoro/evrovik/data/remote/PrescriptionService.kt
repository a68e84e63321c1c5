/*
 * Declares the Retrofit endpoints for prescription orders, doctor-issued prescriptions, fee
 * estimates and the ordered prescriptions of a consultation. The order lookup exists as an Rx
 * Single parsed into Prescription and as a suspend call parsed into PrescriptionOrderDetails, so
 * one URL feeds two models. The suspend calls declare nullable results, so an empty body returns
 * null instead of failing.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.chat.data.prescription.Prescription
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.chat.ui.prescription.data.ListMedicineIds
import com.galvoro.chat.ui.prescription.data.OrderPrescription
import com.galvoro.chat.ui.prescription.data.RpOrderPrescription
import com.galvoro.chat.ui.prescription.data.RpPrescription
import com.galvoro.chat.ui.prescription.data.RpTotalPrice
import com.galvoro.prescription.model.OrderedPrescription
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PrescriptionService {

    @GET("prescription-orders/{prescription_order_id}")
    fun getPrescriptionOrder(@Path("prescription_order_id") prescriptionOrderId: String?): Single<ObjectItem<Prescription>>

    /**
     * Same route as getPrescriptionOrder but parsed as PrescriptionOrderDetails; Retrofit rejects
     * a null id when building the path, so a value is required at call time.
     */
    @GET("prescription-orders/{prescription_order_id}")
    suspend fun getPrescriptionOrderV2(@Path("prescription_order_id") prescriptionOrderId: String?): ObjectItem<PrescriptionOrderDetails>?

    @GET("prescriptions/{prescription_id}")
    suspend fun getPrescriptionFromDoctor(
        @Path("prescription_id") prescriptionId: String,
    ): ObjectItem<RpPrescription>?

    @POST("prescriptions/{prescription_id}/estimate-fee")
    suspend fun createTotalPrice(
        @Path("prescription_id") prescriptionId: String?,
        @Body listMedicine: ListMedicineIds,
    ): ObjectItem<RpTotalPrice>?

    @POST("patients/prescription-orders")
    suspend fun createPrescriptionOrder(@Body orderPrescription: OrderPrescription?): ObjectItem<RpOrderPrescription>?

    @GET("patients/prescription-orders/consult/{consult_id}")
    suspend fun getFilesInConsult(@Path("consult_id") consultId: Int?): ObjectList<OrderedPrescription>?
}
