/*
 * Declares the Retrofit endpoints the client uses for an employee's company membership,
 * invitations, clinic check-ins and checkouts, claims and clinic payments. Each method is a
 * suspend function, so it must be called from a coroutine. Most methods return the converted body
 * wrapped in ObjectItem or ObjectList. Three return a raw ResponseBody instead. The interface
 * holds no state, and each call is an independent request.
 */
package com.evrovik.api.service

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.manacare.CheckInClinic
import com.evrovik.entities.manacare.CheckoutManaCare
import com.evrovik.entities.manacare.ClinicPaymentCount
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.InvitationInfo
import com.evrovik.entities.manacare.JoinACompany
import com.evrovik.entities.manacare.JoinCompanyRp
import com.evrovik.entities.manacare.MNCCheckInClinicRp
import com.evrovik.entities.manacare.MNCCheckoutRp
import com.evrovik.entities.manacare.MNCClaimDetails
import com.evrovik.entities.manacare.MNCClaimRequest
import com.evrovik.entities.manacare.MNCClinicPayment
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.evrovik.entities.manacare.MNCServicesType
import com.evrovik.entities.manacare.MncCompany

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ManaCareService {
    @GET("employees/me")
    suspend fun getEmployeeInfo(): ObjectItem<EmployeeInfo>

    @GET("companies/{company_id}")
    suspend fun getCompanyDetail(@Path("company_id") companyId: String): ObjectItem<MncCompany>

    /**
     * The code is sent as the code query parameter, so it is appended to the URL rather than
     * posted in a body.
     */
    @GET("invitations")
    suspend fun getInvitationInfo(
        @Query("code")
        param: String
    ): ObjectItem<InvitationInfo>

    @POST("invitations/join")
    suspend fun joinACompany(
        @Body
        param: JoinACompany
    ): ObjectItem<JoinCompanyRp>

    @GET("visit-types")
    suspend fun getTypeService(): ObjectList<MNCServicesType>

    /**
     * Returns the raw Response, so the caller reads the status code and the unconverted body
     * itself. A non-2xx status comes back as a normal result instead of the HttpException that
     * methods returning a converted body throw.
     */
    @POST("checkins")
    suspend fun checkInClinic(
        @Body
        param: CheckInClinic
    ): Response<ResponseBody>

    @GET("checkins")
    suspend fun getCheckins(): ObjectList<MNCCheckInClinicRp>

    /**
     * checkInId is nullable, but Retrofit rejects a null path value with IllegalArgumentException
     * before sending anything. The caller needs an id taken from a check-in.
     */
    @POST("checkins/{checkin_id}/checkouts")
    suspend fun checkouts(@Path("checkin_id") checkInId: String?, @Body param: CheckoutManaCare): ObjectItem<MNCCheckoutRp>

    @POST("checkouts/verify")
    suspend fun verifyCheckout(): Response<ResponseBody>

    @GET("invitations/verify")
    suspend fun verifyCode(@Query("referral_code") code: String): ResponseBody

    /**
     * When page or pageSize is null, Retrofit drops that query parameter rather than sending an
     * empty value.
     */
    @GET("claims")
    suspend fun getMyClaim(
        @Query("page")
        page: Int?,
        @Query("page_size")
        pageSize: Int?
    ): ObjectList<MNCClaimDetails>

    @GET("claims/{claim_id}")
    suspend fun getClaimById(
        @Path("claim_id")
        claimId: String?
    ): ObjectItem<MNCClaimDetails>

    /**
     * Uses the same MNCClaimRequest body as createClaim, but as a PATCH addressed to one claim id.
     */
    @PATCH("claims/{claim_id}")
    suspend fun updateClaimById(
        @Path("claim_id")
        claimId: String?,
        @Body
        param: MNCClaimRequest
    ): ObjectItem<MNCClaimDetails>

    @POST("claims")
    suspend fun createClaim(
        @Body
        param: MNCClaimRequest
    ): ObjectItem<MNCClaimDetails>

    @GET("clinic-payments")
    suspend fun getListClinicPayment(
        @Query("page")
        page: Int?,
        @Query("page_size")
        pageSize: Int?
    ): ObjectList<MNCClinicPayment>

    @POST("clinic-payments/{clinic_payment_id}/pay")
    suspend fun payClinicPayment(@Path("clinic_payment_id") id: String?): ObjectItem<MNCClinicPayment>

    @GET("clinic-payments/{clinic_payment_id}")
    suspend fun getClinicPaymentById(@Path("clinic_payment_id") id: String?): ObjectItem<MNCClinicPayment>

    /**
     * Callers that omit status get the WAITING code as the default filter.
     */
    @GET("clinic-payments/count")
    suspend fun getClinicPaymentCount(
        @Query("status") status: String = MNCClinicPaymentStatus.WAITING.code
    ): ObjectItem<ClinicPaymentCount>
}
