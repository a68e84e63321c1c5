/*
 * Loads a paged list of clinics for the employee, filtered by a search term and by the clinic
 * types in their benefit scheme, and sorted near the device when a location is known. getLocation
 * resolves the location, storing null on any failure, and then calls fetchData. fetchData restarts
 * the pagination and publishes the first page to clinics. loadMore appends later pages and reports
 * its progress through loadMoreState. The pagination lambda reads searchTerm and location when
 * each page is requested, so both must be set before fetchData or loadMore runs.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.iam.clinic.toApptClinic
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.logger.appLogger
import co.velvezo.SystemUtils
import com.galvoro.pagination.v3.EasyHashPagination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MNCClinicsVM @Inject constructor(application: Application, private val iamService: IamService) : BaseViewModel(application) {

    internal var firstSearch: Boolean = false
    /**
     * The current employee info with benefit schemeItems
     */
    internal var employeeInfo: EmployeeInfo? = null

    internal val loadMoreState = MutableStateFlow(Status.SUCCESS)

    /**
     * Pages hold 10 items and are keyed by each clinic's id. The lambda reads searchTerm and
     * location at request time, not at construction.
     */
    private val clinicPagination = EasyHashPagination<Int?, ApptClinic>(10, { it.id }) { _, currentSize, pageSize ->
        getClinicsNearBy(currentSize, pageSize, searchTerm.value, location.value?.longitude, location.value?.latitude)
    }

    internal val searchTerm = MutableStateFlow("")
    internal val location = MutableStateFlow<Location?>(null)

    /**
     * List of clinics
     */
    internal val clinics = MutableStateFlow<List<ApptClinic>?>(null)


    /**
     * Logs the search event only after the first page succeeds, so the result count reflects that
     * page.
     */
    fun fetchData() {
        attachLoadingState(flow {
            emit(clinicPagination.callFromStart())
        }).execute(onSuccess = {
            clinics.value = clinicPagination.dataList
            logGAEvent()
        })
    }

    /**
     * Suspends until a listener resumes it. It fails at once when location services are off or
     * when neither fine nor coarse permission is granted.
     */
    private suspend fun fetchLocation(): Location = suspendCoroutine { continuation ->
        if (!SystemUtils.isLocationEnabled(context())) {
            continuation.resumeWithException(Exception("Location not enable"))
            return@suspendCoroutine
        }
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context())
        if (ContextCompat.checkSelfPermission(
                context(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            continuation.resumeWithException(Exception("Location not have permission"))
            return@suspendCoroutine
        }
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD
        ) {
            continuation.resume(it)
        }.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
            continuation.resumeWithException(Exception("Location Cancelled"))
        }.addOnFailureListener { e ->
            continuation.resumeWithException(e)
        }
    }

    /**
     * Example: two benefit groups with clinic type ids 3, 5 and 5, 7 give "3, 5, 7". It returns
     * null without employee info or ids, so no type filter is sent.
     */
    private fun getClinicTypeIds(): String? {
        return employeeInfo?.benefitScheme?.benefitSchemeItems?.mapNotNull { it.benefitGroup }
            ?.flatMap { it.clinicTypes.orEmpty() }
            ?.mapNotNull { it.id }
            ?.distinct()
            ?.joinToString()
            ?.takeIf { it.isNotBlank() }
    }


    private suspend fun getClinicsNearBy(currentSize: Int, pageSize: Int, searchTerm: String?, longitude: Double?, latitude: Double?): List<ApptClinic> {

        // Pages are one-based: currentSize 20 and pageSize 10 give page 3.
        val pageIndex = currentSize / pageSize + 1
        val clinicTypeIds = getClinicTypeIds()
        // The nearby endpoint needs both coordinates. Otherwise plain search results are converted
        // to ApptClinic.
        return if (longitude != null && latitude != null) {
            iamService.getClinicsNearby(pageIndex, pageSize, searchTerm, longitude, latitude, true, clinicTypeIds).data
        } else {
            iamService.searchClinics(pageIndex, pageSize, searchTerm, true, clinicTypeIds).data.map {
                it.toApptClinic()
            }
        }
    }

    fun getLocation() {
        flow {
            // On failure the error is logged and the location becomes null, so fetchData still
            // runs and falls back to the search without location.
            location.value = try {
                fetchLocation()
            } catch (ex: Exception) {
                appLogger.error(ex.message)
                null
            }
            emit(Unit)
        }.execute(onSuccess = {
            fetchData()
        })
    }

    fun loadMore() {
        // When callNextPage gives null, no request is made. Its progress goes to loadMoreState,
        // not the main loading state.
        clinicPagination.callNextPage()?.attachLoading(loadMoreState)?.execute(onSuccess = {
            clinics.value = clinicPagination.dataList
        })
    }

    private fun logGAEvent() {
        //track ga search only when have search keywords
        if (searchTerm.value.isBlank()) return
        // The second argument tells whether the search found any clinics.
        logSearchItem(searchTerm.value, clinicPagination.dataList.isEmpty().not(), "MNCClinicListing")
    }
}
