/*
 * Declares the health-summary REST endpoints as a Retrofit interface. They cover patient vitals,
 * face-scan records, doctor health summaries and their history, weight-management plans and goals,
 * meal logs, Fitbit connection data, doctor profiles, and sharing health data with doctors. Most
 * methods suspend and decode into ObjectItem or ObjectList wrappers, but two summary-detail
 * lookups return an RxJava Single, which sends nothing until subscribed. The caller passes
 * patient, doctor, summary and plan ids into path segments, and date ranges, time zones and data
 * types as plain query strings. The interface holds no state and sets no call order.
 */
package com.evrovik.api.service

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.entities.fitbit.ActivityTrackingDataRP
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.healthsummary.anura.AnuraScanBody
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.healthsummary.doctor.DrHsProfile
import com.evrovik.entities.healthsummary.doctor.UpdateDrHsProfile
import com.evrovik.entities.vital.CheckShareDataToDr
import com.evrovik.entities.vital.CompareLogData
import com.evrovik.entities.vital.CreateVitalData
import com.evrovik.entities.vital.CreateWMPlan
import com.evrovik.entities.vital.ItemIntraDayDataSet
import com.evrovik.entities.vital.ItemVitalGoal
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.UpdateVitalPatient
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthSummaryService {

    @GET("patients/{patient_id}")
    suspend fun getPatientVital(
        @Path("patient_id") patientId: Int?
    ): ObjectItem<VitalPatientData>

    @PATCH("patients/{patient_id}")
    suspend fun updatePatientVital(
        @Path("patient_id") patientID: Int?,
        @Body param: UpdateVitalPatient
    ): ObjectItem<VitalPatientData>

    @POST("vitals")
    suspend fun logDataVital(
        @Body data: CreateVitalData?
    ): ObjectItem<LogVitalRp>

    @PATCH("vitals/{vital_id}")
    suspend fun updateLogData(
        @Path("vital_id") vitalId: String?,
        @Body param: CreateVitalData
    ): ObjectItem<LogVitalRp>

    /**
     * A null type omits the type filter. Listing page_size before page only affects the Kotlin
     * signature, not the URL.
     */
    @GET("patients/{patient_id}/vitals")
    suspend fun getAllRecord(
        @Path("patient_id") patientID: Int?,
        @Query("type") type: String?,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): ObjectList<LogVitalRp>

    /**
     * The Kotlin name perPage maps to the page_size query key, and a null patientId omits the
     * patient filter.
     */
    @GET("ai-face-scan")
    suspend fun getFaceScanHistory(
        @Query("patient_id") patientId: Int?,
        @Query("page_size") perPage: Int,
        @Query("page") page: Int
    ): ObjectList<AnuraScanRecord>

    @POST("ai-face-scan")
    suspend fun submitScanLog(
        @Body body: AnuraScanBody
    ): ObjectItem<AnuraScanRecord>

    /**
     * Doctor-side summary paths end with a slash, which is part of the URL as sent.
     */
    @POST("doctors/{doctor_id}/health-summaries/")
    suspend fun createSummary(
        @Path("doctor_id") doctorId: Int,
        @Body body: Summary?
    ): ObjectItem<Summary>

    /**
     * Not a suspend function: the returned Single performs the request when subscribed and emits
     * the decoded item or an error.
     */
    @GET("patients/{patient_id}/health-summaries/{summary_id}/")
    fun getPatientSummaryDetails(
        @Path("patient_id") patientId: Int?,
        @Path("summary_id") summaryId: Int?
    ): Single<ObjectItem<Summary>>

    @GET("patients/{patient_id}/health-summaries/{summary_id}/history/")
    suspend fun getPatientSummaryHistory(
        @Path("patient_id") patientId: Int?,
        @Path("summary_id") summaryId: Int?
    ): ObjectList<Summary>

    @PATCH("doctors/{doctor_id}/health-summaries/{health_summary_id}/")
    suspend fun updateSummary(
        @Path("doctor_id") doctorId: Int?,
        @Path("health_summary_id") healthSummaryId: Int?,
        @Body body: Summary?
    ): ObjectItem<Summary>

    /**
     * getSummaryDetails and getSummaryDetailsV2 request the same URL and differ only in being
     * consumed as an RxJava Single or through a coroutine.
     */
    @GET("doctors/{doctor_id}/health-summaries/{summary_id}/")
    fun getSummaryDetails(
        @Path("doctor_id") doctorId: Int,
        @Path("summary_id") summaryId: Int?
    ): Single<ObjectItem<Summary>>

    @GET("doctors/{doctor_id}/health-summaries/{summary_id}/")
    suspend fun getSummaryDetailsV2(
        @Path("doctor_id") doctorId: Int,
        @Path("summary_id") summaryId: Int?
    ): ObjectItem<Summary>

    @GET("doctors/{doctor_id}/health-summaries/{summary_id}/history/")
    suspend fun getSummaryHistory(
        @Path("doctor_id") doctorId: Int,
        @Path("summary_id") summaryId: Int?
    ): ObjectList<Summary>

    /**
     * The path here is plural, returning a list of plans, while getForPatientWMPlan uses the
     * singular weight-management-plan path and returns one plan.
     */
    @GET("patients/{patient_id}/weight-management-plans")
    suspend fun getPatientWMPlans(
        @Path("patient_id") patientID: Int?
    ): ObjectList<ItemWMPlanRP>

    @GET("weight-management-plans/{wmp_id}")
    suspend fun getWmPlanDetail(
        @Path("wmp_id") wmpId: String?
    ): ObjectItem<ItemWMPlanRP>

    @GET("patients/{patient_id}/weight-management-histories")
    suspend fun getWmPlanSummaryHistories(
        @Path("patient_id") patientId: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): ObjectList<Summary>

    @GET("patients/{patient_id}/weight-management-plan")
    suspend fun getForPatientWMPlan(@Path("patient_id") patientID: Int?): ObjectItem<ItemWMPlanRP>

    /**
     * Sends a full CreateWMPlan body to the plan's PATCH path, and the response data is decoded
     * without a specific model.
     */
    @PATCH("weight-management-plans/{wmp_id}")
    suspend fun overrideAllGoals(
        @Path("wmp_id") wmpId: String?,
        @Body param: CreateWMPlan
    ): ObjectItem<Any>

    @POST("weight-management-plans")
    suspend fun createWMPlan(
        @Body param: CreateWMPlan
    ): ObjectItem<Any>

    /**
     * POST with no body; only the patient id in the path identifies the enrolment.
     */
    @POST("patients/{patient_id}/enroll-weight-management")
    suspend fun markEnrollWM(
        @Path("patient_id") patientID: Int?
    ): ObjectItem<Any>

    @GET("weight-management-plans/{wmp_id}/goals")
    suspend fun getAllGoalsInWMPlan(
        @Path("wmp_id") wmpId: String?
    ): ObjectList<ItemVitalGoalData>

    @GET("vitals/{vital_id}/compare-previous")
    suspend fun compareNewLogData(
        @Path("vital_id") vitalId: String?
    ): ObjectItem<CompareLogData>

    /**
     * type is optional, and a null value drops it from the query.
     */
    @GET("goals/{goal_id}/final-record")
    suspend fun getFinalRecord(
        @Path("goal_id") goalId: String?,
        @Query("type") type: String?,
    ): ObjectItem<LogVitalRp>

    @POST("meal-histories")
    suspend fun addLogMeal(
        @Body param: LogMealData
    ): ObjectItem<LogMealData>

    /**
     * The path key here is meal_history_id, while getLogMeal uses meal_log_id for the same
     * meal-histories resource.
     */
    @PATCH("meal-histories/{meal_history_id}")
    suspend fun editLogMeal(
        @Path("meal_history_id") logMealId: Int?,
        @Body logMealData: LogMealData
    ): ObjectItem<LogMealData>

    @GET("meal-histories")
    suspend fun getAllLogMeal(
        @Query("patient_id") patientId: Int?,
        @Query("page_size") perPage: Int,
        @Query("page") page: Int
    ): ObjectList<LogMealData>

    @GET("meal-histories/{meal_log_id}")
    suspend fun getLogMeal(
        @Path("meal_log_id") mealLogId: Int?
    ): ObjectItem<LogMealData>

    @GET("fitbit-connect")
    suspend fun getFitbitUserInfo(): ObjectItem<FitbitUser>

    /**
     * The code is sent as a query parameter on a GET, and a null code omits the parameter
     * entirely.
     */
    @GET("fitbit-connect/auth-callback")
    suspend fun sendCodeAuthFitbit(@Query("authentication_code") code: String?): ObjectItem<FitbitUser>

    /**
     * Returns the full Response, so a failed disconnect does not throw and the caller checks the
     * status.
     */
    @DELETE("fitbit-connect")
    suspend fun disconnectFitbitAccount(): Response<ResponseBody>

    /**
     * tz is non-null and always sent, while the date bounds and patient id are optional; for
     * example, null fromDate and toDate send only tz and any patient_id.
     */
    @GET("fitbit-connect/activities")
    suspend fun getActivityTracking(
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("patient_id") patientId: Int?,
        @Query("tz") tz: String
    ): ObjectList<ActivityTrackingDataRP>

    /**
     * Takes a time zone but no date range, unlike getIntraDay, which takes a range but no time
     * zone.
     */
    @GET("fitbit-connect/intraday-data/latest")
    suspend fun getLatestIntraDay(
        @Query("patient_id") patientId: Int?,
        @Query("tz") timeZone: String,
        @Query("data_type") type: String?
    ): ObjectList<ItemIntraDayDataSet>

    @GET("fitbit-connect/intraday-data")
    suspend fun getIntraDay(
        @Query("patient_id") patientId: Int?,
        @Query("data_type") dataType: String?,
        @Query("from_date") from: String?,
        @Query("to_date") to: String?
    ): ObjectList<ItemIntraDayDataSet>

    @GET("doctors/{doctor_id}")
    suspend fun getDrHsProfile(
        @Path("doctor_id") drId: Int?
    ): ObjectItem<DrHsProfile>

    @PATCH("doctors/{doctor_id}")
    suspend fun updateDrHsProfile(
        @Path("doctor_id") drId: Int?,
        @Body param: UpdateDrHsProfile
    ): ObjectItem<DrHsProfile>

    /**
     * Like the two methods after it, this takes no ids and returns a UserWmPlan list.
     */
    @GET("health-data-sharing/doctors")
    suspend fun getDrSharedHealthData(): ObjectList<UserWmPlan>

    @GET("health-data-sharing/connected-doctors")
    suspend fun getConnectedDrs(): ObjectList<UserWmPlan>

    @GET("health-data-sharing/recent-doctors")
    suspend fun getRecentDrs(): ObjectList<UserWmPlan>

    @GET("patients/{patient_id}/weight-management-doctors")
    suspend fun getDrConnected(
        @Path("patient_id") patientId: Int?
    ): ObjectList<UserWmPlan>

    /**
     * Both ids are nullable query values, and a null one is omitted from the check.
     */
    @GET("health-data-sharing/check-sharing")
    suspend fun checkShareDataToDr(
        @Query("doctor_id") doctorId: Int?,
        @Query("patient_id") patientId: Int?
    ): ObjectItem<CheckShareDataToDr>

    /**
     * Share and stop-sharing use the same path with POST and DELETE. Both return the raw Response,
     * so non-2xx results come back to the caller instead of throwing.
     */
    @POST("health-data-sharing/{doctor_id}")
    suspend fun shareDataToDr(
        @Path("doctor_id") doctorId: Int?,
    ): Response<ResponseBody>

    @DELETE("health-data-sharing/{doctor_id}")
    suspend fun stopShareDataToDr(
        @Path("doctor_id") doctorId: Int?,
    ): Response<ResponseBody>

    // Goal setup of the doctor-side weight-management screens (VitalGoalVM).

    @GET("patients/{patient_id}/vital-management")
    suspend fun vitalManagement(
        @Path("patient_id") patientId: Int?,
        @Query("goal_type") goalType: String?
    ): VitalManagementInfo
}
