/*
 * Declares the HTTP endpoints that Retrofit turns into calls for clinics, doctors, companies, user
 * settings and preferences, a doctor's education, work and payout records, OTP, password and OAuth
 * sign-in, token refresh and revoke, and reference lists such as countries and languages. Paths
 * have no leading slash, so each resolves against the path of the client's base URL. Many
 * endpoints are declared twice, once returning an RxJava Single and once as a suspend function,
 * and both send the same request. Nothing here keeps state, so the order of steps such as
 * requesting, verifying and refreshing a login is left to the callers.
 */
package com.evrovik.api.service

import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.Language
import com.evrovik.entities.appt.MedicalSchool
import com.evrovik.entities.appt.Profession
import com.evrovik.entities.appt.Qualification
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.appt.ResendRegistrationOtp
import com.evrovik.entities.appt.RpCreateAccountDoctor
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.appt.VerifyRegistration
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.company.Company
import com.evrovik.entities.iam.InsuranceCompany
import com.evrovik.entities.iam.JustMessage
import com.evrovik.entities.iam.UserLocation
import com.evrovik.entities.iam.auth.body.LoginLimitedDeviceBody
import com.evrovik.entities.iam.auth.body.RefreshAccessTokenRequest
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.RequestOTPBodyV2
import com.evrovik.entities.iam.auth.body.ResendOtpBody
import com.evrovik.entities.iam.auth.body.RevokeRefreshTokenRequest
import com.evrovik.entities.iam.auth.body.VerifyDevice
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.entities.iam.auth.model.ChangePwdRequest
import com.evrovik.entities.iam.auth.model.VerifyDeviceSuccess
import com.evrovik.entities.iam.auth.response.RefreshAccessTokenResponse
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.entities.iam.auth.response.ResendOTPResponse
import com.evrovik.entities.iam.auth.response.VerifyOTPResponse
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.CheckDoctorExistBody
import com.evrovik.entities.iam.doctor.DoctorInvitation
import com.evrovik.entities.iam.doctor.DoctorPayout
import com.evrovik.entities.iam.doctor.DoctorTitle
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.doctor.RegisterBody
import com.evrovik.entities.iam.doctor.UpdateDoctorBasicInfo
import com.evrovik.entities.iam.doctor.UpdateDoctorInformation
import com.evrovik.entities.iam.doctor.WorkExpBody
import com.evrovik.entities.iam.login.LoginResponse
import com.evrovik.entities.iam.login.LoginViaEmail
import com.evrovik.entities.iam.oauth.LinkedOauthAcc
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody
import com.evrovik.entities.iam.oauth.OauthLoginBody
import com.evrovik.entities.iam.oauth.OauthSignInRes
import com.evrovik.entities.iam.patient.UserSettings
import com.evrovik.entities.iam.pref.PrefItem
import com.evrovik.entities.others.HealthCard

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. A suspend method returning
 * a parsed type throws an HTTP exception on a non-2xx status. A Single sends nothing until
 * subscribed, sends a new request on each subscription, and emits such a failure as its error.
 */
interface IamService {
    @GET("clinics/{clinic_id}")
    fun getClinicByIdRx(@Path("clinic_id") clinicId: Int?): Single<ObjectItem<IamClinic>>

    @GET("clinics/{clinic_id}")
    suspend fun getClinicById(@Path("clinic_id") clinicId: Int?): ObjectItem<IamClinic>

    /**
     * Null query values are left out of the URL, so page=1, pageSize=20 and everything else null
     * gives clinics?page=1&page_size=20. Booleans are sent as "true" or "false", and the name
     * argument is sent as search_term.
     */
    @GET("clinics")
    suspend fun searchClinics(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("search_term") name: String?,
        @Query("is_offer_manacare") isOfferManacare: Boolean?,
        @Query("clinic_type_id") clinicTypeId: String?,
    ): ObjectList<IamClinic>

    @GET("companies/{company_id}")
    suspend fun getCompanyInfo(@Path("company_id") companyId: Int?): ObjectItem<Company>

    /**
     * Returns ApptClinic items rather than IamClinic. Longitude and latitude are separate optional
     * queries, so a null coordinate drops out of the URL and does not fail the request.
     */
    @GET("clinics/nearby")
    suspend fun getClinicsNearby(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("search_term") name: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("is_offer_manacare") isOfferManacare: Boolean?,
        @Query("clinic_type_id") clinicTypeId: String?,
    ): ObjectList<ApptClinic>

    @GET("users/me/location")
    suspend fun getMyLocation(): ObjectItem<UserLocation>

    @GET("doctors")
    suspend fun getDoctors(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("search_term") name: String?,
    ): ObjectList<IamDoctor>

    /**
     * Takes no paging parameters, so the result is whatever single list the server returns.
     */
    @GET("companies/{company_id}/doctors")
    suspend fun getCompanyDoctors(
        @Path("company_id") companyId: Int?,
    ): ObjectList<IamDoctor>

    /**
     * The slug is percent-encoded because encoded is left false, so a reserved character in it
     * cannot add a path segment.
     */
    @GET("doctors/{slug}")
    suspend fun getDoctorBySlug(
        @Path("slug") slug: String?,
    ): ObjectItem<IamDoctor>

    @GET("relationships")
    suspend fun relationships(): ObjectList<Relationship>

    @GET("insurance-companies")
    suspend fun getInsuranceCompanies(): ObjectList<InsuranceCompany>

    @GET("specialties")
    fun allSpecialities(): Single<ObjectList<Specialty>>

    /**
     * Sends the same request as allSpecialities, as a suspend call.
     */
    @GET("specialties")
    suspend fun allSpecialitiesV2(): ObjectList<Specialty>

    @GET("specialists")
    fun specialists(): Single<ObjectList<HealthCard>>

    @GET("doctor-titles")
    suspend fun doctorTitles(): ObjectList<DoctorTitle>

    @GET("users/settings")
    suspend fun getUserSettings(): ObjectItem<UserSettings>

    /**
     * Uses the same path as specialists(), but displayOnMemo is non-null, so the display_on_memo
     * query is always sent.
     */
    @GET("specialists")
    suspend fun getSpeciality(@Query("display_on_memo") displayOnMemo: Boolean): ObjectList<HealthCard>

    @GET("doctors/{doctor_id}/clinics")
    fun getClinics(@Path("doctor_id") doctorId: Int): Single<ObjectList<IamClinic>>

    /**
     * Sends the same request as getClinics. doctorId is a non-null Int here, so no null check on
     * the path is needed.
     */
    @GET("doctors/{doctor_id}/clinics")
    suspend fun getCurrentClinics(@Path("doctor_id") doctorId: Int): ObjectList<IamClinic>

    @GET("doctors/{doctor_id}")
    suspend fun getDoctorById(@Path("doctor_id") doctorId: Int?): ObjectItem<IamDoctor>

    @GET("doctors/me")
    fun getCurrentDoctorRx(): Single<ObjectItem<IamDoctor>>

    /**
     * Sends the same request as getCurrentDoctorRx.
     */
    @GET("doctors/me")
    suspend fun getCurrentDoctor(): ObjectItem<IamDoctor>

    /**
     * The same PATCH as updateDoctorInformation. The updated doctor comes back in the response, so
     * callers can replace their cached copy with it.
     */
    @PATCH("doctors/me")
    suspend fun updateDoctorInfo(@Body param: UpdateDoctorInformation): ObjectItem<IamDoctor>

    @PATCH("users/settings")
    suspend fun updateUserSettings(@Body param: UserSettings): ObjectItem<UserSettings>

    @PATCH("doctors/me")
    fun updateDoctorInformation(@Body param: UpdateDoctorInformation): Single<ObjectItem<IamDoctor>>

    @GET("users/verify-email")
    suspend fun askVerifyEmail(): ObjectItem<JustMessage>

    @GET("users/me/preferences")
    fun fetchMePrefs(): Single<ObjectList<PrefItem>>

    @GET("users/me/preferences")
    suspend fun getMePrefs(): ObjectList<PrefItem>

    /**
     * Sends the whole preference list as one JSON array body through the configured converter, and
     * returns the list as the server stores it.
     */
    @PUT("users/me/preferences")
    suspend fun putMePrefs(@Body body: List<PrefItem>): ObjectList<PrefItem>

    @PUT("users/me/preferences")
    fun putMePrefsRx(@Body body: List<PrefItem>): Single<ObjectList<PrefItem>>

    /**
     * Unlike the users/me variants, this reads preferences for a given user id.
     */
    @GET("users/{user_id}/preferences")
    suspend fun getUserPreferences(@Path("user_id") userId: Int?): ObjectList<PrefItem>

    // education
    @POST("doctors/me/colleges")
    fun createMedicalSchool(@Body body: MedicalSchool?): Single<ResponseBody>

    @POST("doctors/me/colleges")
    suspend fun createMedicalSchoolV2(@Body body: MedicalSchool?): ResponseBody

    /**
     * The id goes in the path and the full record in the body. Both must be non-null, or Retrofit
     * throws before sending.
     */
    @PUT("doctors/me/colleges/{college_id}")
    fun updateMedicalSchool(
        @Path("college_id") medicalSchoolId: Int?,
        @Body body: MedicalSchool?
    ): Single<ResponseBody>

    @PUT("doctors/me/colleges/{college_id}")
    suspend fun updateMedicalSchoolV2(
        @Path("college_id") medicalSchoolId: Int?,
        @Body body: MedicalSchool?
    ): ResponseBody

    @GET("doctors/me/colleges")
    fun medicalSchools(): Single<ObjectList<MedicalSchool>>

    @PUT("doctors/me/qualifications/{qualification_id}")
    fun updateQualification(
        @Path("qualification_id") qualificationId: Int?,
        @Body body: Qualification?
    ): Single<ResponseBody>

    @PUT("doctors/me/qualifications/{qualification_id}")
    suspend fun updateQualificationV2(
        @Path("qualification_id") qualificationId: Int?,
        @Body body: Qualification?
    ): ResponseBody

    @POST("doctors/me/qualifications")
    fun createQualification(@Body qualification: Qualification?): Single<ResponseBody>

    @POST("doctors/me/qualifications")
    suspend fun createQualificationV2(@Body qualification: Qualification?): ResponseBody

    @GET("doctors/me/qualifications")
    fun qualifications(): Single<ObjectList<Qualification>>

    @POST("doctors/me/professions")
    fun createProfession(@Body profession: Profession?): Single<ResponseBody>

    @PUT("doctors/me/professions/{profession_id}")
    fun updateProfession(
        @Path("profession_id") professionId: Int?,
        @Body profession: Profession?
    ): Single<ResponseBody>

    @GET("doctors/me/professions")
    fun professions(): Single<ObjectList<Profession>>

    @POST("doctors/me/work-experiences")
    suspend fun createWorkExp(@Body body: WorkExpBody): ResponseBody

    /**
     * Shares the WorkExpBody shape with createWorkExp. The id picks which record the PUT replaces.
     */
    @PUT("doctors/me/work-experiences/{id}")
    suspend fun editWorkExp(@Path("id") id: Int?, @Body body: WorkExpBody): ResponseBody

    /**
     * Returning Response<Unit> means a non-2xx status does not throw. Callers must check
     * isSuccessful or code, and the same holds for the three DELETE methods below.
     */
    @DELETE("doctors/me/work-experiences/{id}")
    suspend fun deleteWorkExp(@Path("id") id: Int?): Response<Unit>

    @DELETE("doctors/me/colleges/{college_id}")
    suspend fun deleteMedicalSchool(@Path("college_id") medicalSchoolId: Int?): Response<Unit>

    @DELETE("doctors/me/professions/{profession_id}")
    suspend fun deleteProfession(@Path("profession_id") professionId: Int?): Response<Unit>

    @DELETE("doctors/me/qualifications/{qualification_id}")
    suspend fun deleteQualification(@Path("qualification_id") qualificationId: Int?): Response<Unit>

    @GET("doctors/me/payout")
    fun doctorPayoutRx(): Single<ObjectItem<DoctorPayout>>

    @GET("doctors/me/payout")
    suspend fun doctorPayout(): ObjectItem<DoctorPayout>

    /**
     * Sends a PATCH rather than a PUT and returns the payout record from the response.
     */
    @PATCH("doctors/me/payout")
    fun updateDoctorPayout(@Body doctorPayout: DoctorPayout?): Single<ObjectItem<DoctorPayout>>

    /**
     * Sends a PUT to personal-information but returns the full doctor, so the result can refresh
     * the whole profile.
     */
    @PUT("doctors/me/personal-information")
    fun saveDoctorBasicInfo(@Body body: UpdateDoctorBasicInfo?): Single<ObjectItem<IamDoctor>>

    /**
     * Posts to the same path as requestKYC with no body, and returns the raw response.
     */
    @POST("doctors/request-verify")
    fun verifyAccount(): Single<ResponseBody>

    /**
     * Decoding into a Set collapses duplicate strings from the response array, so the result keeps
     * no order and no repeats.
     */
    @POST("doctors/check-account-exists")
    fun checkAccountExist(@Body body: CheckDoctorExistBody?): Single<ObjectItem<Set<String>>>

    /**
     * Sends the RequestOTPBodyV2 shape to auth/otp. The phone variant below takes the older
     * RequestOTPBody.
     */
    @POST("auth/otp")
    suspend fun requestOTP(@Body body: RequestOTPBodyV2): ObjectItem<RequestOTPResponse>

    /**
     * Retrofit splits each header string on its first colon, so this adds two headers named "@"
     * with values NoRetry and NoAuth. Nothing in this interface acts on them.
     */
    @Headers("@: NoRetry", "@: NoAuth")
    @POST("auth/otp/phone")
    suspend fun requestOtpSms(@Body body: RequestOTPBody): ObjectItem<RequestOTPResponse>

    @POST("auth/otp/resend")
    suspend fun resendOtp(@Body body: ResendOtpBody): ObjectItem<ResendOTPResponse>

    /**
     * Carries the same NoRetry and NoAuth markers as the OTP and register calls. A null request
     * makes Retrofit throw rather than send an empty body.
     */
    @Headers("@: NoRetry", "@: NoAuth")
    @POST("auth/refresh")
    suspend fun refreshJWT(@Body request: RefreshAccessTokenRequest?): ObjectItem<RefreshAccessTokenResponse>

    @POST("auth/pw/change")
    suspend fun changePassword(@Body body: ChangePwdRequest): ObjectItem<JustMessage>

    /**
     * Returns VerifyOTPResponse, as do verifyRegistration and loginLimitedDevices, so callers can
     * handle all three results the same way.
     */
    @POST("auth/otp/verify")
    suspend fun verifyPhone(@Body body: VerifyOTPBody): ObjectItem<VerifyOTPResponse>

    @POST("auth/pw/email")
    suspend fun loginViaEmail(@Body param: LoginViaEmail): ObjectItem<LoginResponse>

    /**
     * Answers with VerifyDeviceSuccess rather than a login response, so any token must come from a
     * later call.
     */
    @POST("auth/magiclink/verify-device")
    suspend fun verifyDevice(@Body param: VerifyDevice): ObjectItem<VerifyDeviceSuccess>


    /**
     * Returns RpCreateAccountDoctor, as resendOtpRegistration does, so a resend yields the same
     * shape as the first registration.
     */
    @Headers("@: NoRetry", "@: NoAuth")
    @POST("doctors/register")
    suspend fun registerAccount(@Body body: RegisterBody?): ObjectItem<RpCreateAccountDoctor>


    @GET("languages")
    suspend fun allLanguages(): ObjectList<Language>

    /**
     * Reads one locale preference as a single Language, while allLanguages lists every available
     * one.
     */
    @GET("users/preferences/locale")
    suspend fun languageV2(): ObjectItem<Language>

    /**
     * Carries only the NoRetry marker and not NoAuth, unlike refreshJWT.
     */
    @Headers("@: NoRetry")
    @POST("auth/revoke")
    suspend fun revokeRefreshToken(@Body revokeRefreshTokenRequest: RevokeRefreshTokenRequest?): ResponseBody


    /**
     * Takes part in the registration flow after registerAccount, using the doctors paths and not
     * the auth/otp ones.
     */
    @POST("doctors/verify-registration")
    suspend fun verifyRegistration(@Body body: VerifyRegistration): ObjectItem<VerifyOTPResponse>

    @POST("doctors/resend-registration-otp")
    suspend fun resendOtpRegistration(@Body body: ResendRegistrationOtp): ObjectItem<RpCreateAccountDoctor>

    /**
     * The same request as verifyAccount, as a suspend call.
     */
    @POST("doctors/request-verify")
    suspend fun requestKYC(): ResponseBody

    @POST("auth/magiclink/login-with-limited-devices")
    suspend fun loginLimitedDevices(@Body body: LoginLimitedDeviceBody): ObjectItem<VerifyOTPResponse>

    @GET("companies")
    suspend fun getFeaturedWorkingCompanies(): ObjectList<Company>

    @GET("oauth/accounts")
    suspend fun getLinkAccounts(): ObjectList<LinkedOauthAcc>

    /**
     * With no declared return type, the method returns Unit, so the response body is discarded. A
     * non-2xx status still throws.
     */
    @POST("oauth/accounts")
    suspend fun linkOauthAcc(@Body body: LinkedOauthAccBody)

    /**
     * Returning Response<ResponseBody> means a failure does not throw. Its body is read through
     * errorBody, and a success body through body.
     */
    @DELETE("oauth/accounts/{account_id}")
    suspend fun deleteLinkedAcc(@Path("account_id") accountId: String?): Response<ResponseBody>

    @POST("oauth/signin")
    suspend fun oauthSignIn(@Body body: OauthLoginBody): ObjectItem<OauthSignInRes>

    @GET("countries")
    suspend fun getCountries(): ObjectList<ApptCountry>

    /**
     * Sends the same request as getCountries, as a Single.
     */
    @GET("countries")
    fun getCountriesRx(): Single<ObjectList<ApptCountry>>

    /**
     * Lists the doctors under a specialist id, the same id getSpecialist uses to fetch one item.
     */
    @GET("specialists/{specialist_id}/doctors")
    suspend fun getDoctorSpecialist(
        @Path("specialist_id") specialistId: Int?
    ): ObjectList<IamDoctor>

    @GET("specialists/{id}")
    suspend fun getSpecialist(@Path("id") id: Int?): ObjectItem<HealthCard>

    /**
     * The array is serialized as a JSON array, so a single request can send several invitations.
     */
    @POST("doctors/invitations")
    fun createInvitations(@Body invitations: Array<DoctorInvitation>): Single<ResponseBody>

}
