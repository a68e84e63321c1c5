/*
 * Wraps the ManaCare service for two calls: clinic check-in, returning the HTTP status code with
 * the parsed reply, and fetching the employee's own info, where one specific not-found error
 * becomes null instead of an exception.
 */
package com.galvoro.evrovik.data.source

import com.google.gson.Gson
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.manacare.CheckInClinic
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCCheckInClinicRp
import com.galvoro.core.mvvm.getInternalError
import com.galvoro.core.util.extensions.getErrorBodyNoConsume
import com.galvoro.json.toJsonString
import retrofit2.HttpException

class MaNaCareDataSource(private val manaCareService: ManaCareService) {

    suspend fun checkInClinic(checkIn: CheckInClinic): Pair<Int, MNCCheckInClinicRp?> {
        val response = manaCareService.checkInClinic(checkIn)
        with(response.raw()) {
            // Any status of 299 or below counts as success, so 201 returns (201, reply). The body
            // is parsed as ObjectItem, and its data is written back to JSON and parsed again as
            // MNCCheckInClinicRp.
            if (this.code <= 299) {
                // Success
                val mnCheckInClinicRp = Gson().fromJson(
                    Gson().fromJson(
                        response.body()?.string(),
                        ObjectItem::class.java
                    ).data.toJsonString(),
                    MNCCheckInClinicRp::class.java
                )
                return Pair(this.code, mnCheckInClinicRp)
            } else {
                throw HttpException(response)
            }
        }
    }

    suspend fun fetchMyInfo(): EmployeeInfo? {
        return try {
            manaCareService.getEmployeeInfo().data
        } catch (e: Exception) {
            // Only a 404 whose first internal error has text EMPLOYEE_NOT_FOUND yields null; other
            // 404s and all other exceptions are rethrown.
            if (e is HttpException && e.code() == 404
                && e.getErrorBodyNoConsume().getInternalError(setOf("id")).getOrNull(0)?.text == "EMPLOYEE_NOT_FOUND"
            ) {
                null
            } else throw e
        }
    }

}
