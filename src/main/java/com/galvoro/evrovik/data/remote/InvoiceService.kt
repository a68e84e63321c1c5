/*
 * Declares the Retrofit API for patient billing: due amounts, invoice details, merging invoices
 * into a claimable document, paying one or several invoices, transaction filters and statistics,
 * and fetching or emailing receipts and credit notes. Retrofit generates the implementation from
 * these annotations, and relative paths resolve against the base URL of whichever Retrofit
 * instance creates it. Methods mix suspend functions with RxJava Single and Observable returns, so
 * each caller must use the style its method declares.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.InvoiceDetail
import com.evrovik.entities.invoice.CreateInvoices
import com.evrovik.entities.invoice.RpClaimableDocInfo
import com.galvoro.evrovik.data.model.appointment.RequestInvoiceEmail
import com.galvoro.evrovik.data.model.transaction.DueAmount
import com.galvoro.evrovik.data.model.transaction.FilterTransactionResponse
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.TransactionStatsResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvoiceService {
    @GET("patients/due-amount")
    suspend fun dueAmount(): ObjectItem<DueAmount>?

    @GET("patients/orders/{order_id}/invoice-pdf")
    suspend fun getInvoiceInfo(@Path("order_id") orderId: Int?): ObjectItem<InvoiceDetail>?

    @POST("patients/merge-invoices")
    suspend fun createClaimDoc(@Body param: CreateInvoices): ObjectItem<RpClaimableDocInfo>?

    @POST("patients/pay-due-invoices")
    fun payDueInvoices(@Body paymentBody: PaymentBody?): Single<ResponseBody>

    @POST("patients/invoices/{invoice_number}/pay")
    fun payDueInvoice(
        @Path("invoice_number") invoiceNumber: String?,
        @Body paymentBody: PaymentBody?
    ): Single<ResponseBody>

    /**
     * The RxJava2 adapter backs this Observable with one HTTP call, so it emits a single item and
     * then completes, or it signals an error.
     */
    @GET("patients/transactions/filters")
    fun transactionFilters(): Observable<ObjectItem<FilterTransactionResponse>>

    /**
     * A suspend call throws on a non-2xx status rather than returning, so callers wrap it to
     * handle failures.
     */
    @GET("patients/transactions/stats")
    suspend fun transactionStats(): ObjectItem<TransactionStatsResponse>?

    @GET("patients/invoices/{number}")
    suspend fun getPatientInvoice(@Path("number") invoiceNumber: String?): ObjectItem<ReceiptInfo>

    /**
     * The given number fills the credit-notes {number} segment, and the result is decoded into the
     * same ReceiptInfo type as getPatientInvoice.
     */
    @GET("patients/credit-notes/{number}")
    suspend fun getPatientRefund(@Path("number") invoiceNumber: String?): ObjectItem<ReceiptInfo>

    /**
     * A successful response body is decoded as PatientIamService.ApiError, while a non-2xx status
     * reaches the Single as an HttpException error.
     */
    @POST("patients/receipts/{number}/send-email")
    fun requestReceiptViaEmail(@Path("number") invoiceNumber: String?,
                               @Body request: RequestInvoiceEmail?): Single<PatientIamService.ApiError?>

    /**
     * Mirrors requestReceiptViaEmail for the refunds path, taking the same RequestInvoiceEmail
     * body and return type.
     */
    @POST("patients/refunds/{number}/send-email")
    fun requestRefundViaEmail(@Path("number") refundNumber: String?,
                               @Body request: RequestInvoiceEmail?): Single<PatientIamService.ApiError?>
}
