/*
 * Declares Retrofit endpoints for transaction history and related records: patient transactions
 * and recent doctors, payment and wallet transactions with their details, and claimable invoices
 * for a consult. Lists are paged by offset and limit, and all but one method are suspend calls.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.claim_doc.ClaimableDocInfo
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.transaction.TransactionInfo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportService {
    /**
     * Each status entry becomes a repeated status[] query parameter. encoded = true keeps the
     * brackets and values unescaped, and the null default sends no status filter at all.
     */
    @GET("patients/{patient_id}/transactions")
    suspend fun getTransactionInfos(
        @Path("patient_id") patientId: Int,
        @Query("service_type") serviceType: String?,
        @Query("transaction_type") type: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query(value = "status[]", encoded = true) status: Array<String>? = null
    ): ObjectList<TransactionInfo>

    @GET("patients/{patient_id}/appointments/recent-doctors")
    suspend fun getApptRecentDoctors(@Path("patient_id") patientId: Int): ObjectList<DoctorProfile>

    /**
     * This is not a suspend call: it returns an RxJava Single, so the request runs only when the
     * Single is subscribed, and the result or error arrives through it.
     */
    @GET("users/manapay-transactions")
    fun getMaNaPayTransactions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query(value = "types", encoded = true) types: Array<String>?
    ): Single<ObjectList<MaNaPayTransaction>>

    @GET("users/manapay-transactions/{transaction_id}")
    suspend fun getMaNaPayTransDetail(@Path("transaction_id") transactionId: String?): ObjectItem<MaNaPayTransaction>

    /**
     * Unlike getMaNaPayTransDetail, this path sits under manacare and the item wrapper itself may
     * be null.
     */
    @GET("users/manacare-transactions/{transaction_id}")
    suspend fun getMNCTransDetail(@Path("transaction_id") transactionId: String?): ObjectItem<WalletTransInfo>?

    @GET("manapay/wallets/{wallet_id}/transactions")
    suspend fun getTransOfWallet(
        @Path("wallet_id") walletId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ObjectList<WalletTransInfo>?

    @GET("consults/{consult_id}/claimable-invoices")
    suspend fun getClaimableDoc(@Path("consult_id") consultId: Int?): ObjectList<ClaimableDocInfo>?
}
