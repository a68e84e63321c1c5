/*
 * Declares the Retrofit API for the wallet: account info, card listing, creation, deletion and
 * default selection, top-ups, transfers and their receivers, currencies, and payment sources. A
 * companion helper turns a failed request's HttpException into an ErrorBody holding the server's
 * id, message and status code. Callers pass the throwable from an Rx or coroutine error to
 * parseError and read getErrorMessage, or compare the id with the ErrorBody constants.
 */
package com.galvoro.evrovik.data.remote

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.evrovik.api.extensions.cloneResponseBody
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.core.util.RestApiUtil
import com.galvoro.currency.CurrencyConfig
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.data.model.ewallet.TopUpBody
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.body.CreateCardBody
import com.galvoro.evrovik.data.model.manapay.body.CreateTransferBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MaNaPayService {

    companion object {
        /**
         * Returns null when the throwable is null or is not an HttpException. Otherwise it parses
         * the error body as an ObjectItem wrapper and returns that wrapper's data.
         */
        fun parseError(throwable: Throwable?): ErrorBody? {
            throwable.let { thr->
                if(thr == null) return null else {
                    if (thr is HttpException) {
                        // Reads from the body returned by cloneResponseBody, not from errorBody
                        // itself, and is null when the response or its error body is missing.
                        val body = thr.response()?.errorBody().cloneResponseBody()
                        val jsonString = body?.string()
                        // The anonymous TypeToken subclass keeps the ErrorBody type argument at
                        // runtime, so Gson builds an ErrorBody for data instead of a generic map.
                        val item: TypeToken<ObjectItem<ErrorBody>> =
                            object : TypeToken<ObjectItem<ErrorBody>>() {}
                        return GsonUtils.parse<ObjectItem<ErrorBody>>(jsonString, item.type)?.let {
                            (it as ObjectItem<ErrorBody>).data
                        }
                    } else {
                        return null
                    }
                }
            }
        }
    }

    /**
     * The server error payload, plugged into RestApiUtil.ErrorMessage so shared error handling can
     * read the message through getErrorMessage.
     */
    class ErrorBody(
        @SerializedName("id") val id: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("status_code") var statusCode: Int? = null): RestApiUtil.ErrorMessage() {
        companion object {
            const val ERROR_INVALID_OTP = "ERROR_INVALID_OTP"

            const val ERROR_VALIDATION_FAILED= "ERROR_VALIDATION_FAILED"
        }
        /**
         * Never returns null: a missing message yields an empty string.
         */
        override fun getErrorMessage(): String {
            return message ?: ""
        }

    }

    @GET("manapay")
    fun getMaNaPay(): Single<ObjectItem<MaNaPayInfo>>

    @GET("cards")
    fun getCards(): Single<ObjectList<CardInfo>>

    @GET("cards/default")
    fun getDefaultCard(): Single<ObjectItem<CardInfo>>

    @POST("cards")
    fun createCard(@Body cardBody: CreateCardBody): Single<ObjectItem<CardInfo>>

    /**
     * Returning Response means a non-2xx status does not throw, so the caller must check
     * isSuccessful or code itself.
     */
    @DELETE("cards/{card_id}")
    suspend fun deleteCard(@Path("card_id") cardId: String?): Response<ResponseBody>

    @POST("cards/{card_id}/default")
    fun setPrimaryCard(@Path("card_id") cardId: String?):Single<ObjectItem<CardInfo>>

    /**
     * The top-up reply is left as a raw ResponseBody for the caller to read and close.
     */
    @POST("topups")
    fun topUp(@Body body: TopUpBody): Single<ResponseBody>

    @POST("transfers")
    fun makeTransfer(@Body body: CreateTransferBody): Single<ResponseBody>

    /**
     * limit caps how many receivers one request returns.
     */
    @GET("transfers/receivers")
    suspend fun getTransferReceivers(@Query("limit") limit: Int): ObjectList<MaNaPayPatient>

    @GET("currencies")
    fun getCurrencyConfig(): Single<ObjectList<CurrencyConfig>>

    @GET("payment-sources")
    suspend fun getPaymentSources(): ObjectList<PaymentSource>

    /**
     * Retrofit rejects a null paymentSourceID, since it fills a path segment.
     */
    @GET("payment-sources/{payment_source_id}")
    suspend fun getDetailPaymentSource(@Path("payment_source_id") paymentSourceID: String?): ObjectItem<PaymentSource>?
}
