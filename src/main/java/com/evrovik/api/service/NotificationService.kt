/*
 * Declares suspend Retrofit endpoints for registering a device, paging notifications, marking
 * notifications read or seen, and fetching the notification profile. The methods with no return
 * type discard any response body; they either complete or throw.
 */
package com.evrovik.api.service

import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.notification.EvroVikNoti
import com.evrovik.entities.notification.NotiUserProfile
import com.evrovik.entities.notification.RegisterDeviceBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    @POST("devices")
    suspend fun registerDevice(@Body body: RegisterDeviceBody)

    /**
     * isUnread and service default to null, and Retrofit leaves null query values out of the URL.
     * A call with only offset and limit therefore sends no filter.
     */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("is_unread") isUnread: Boolean? = null,
        @Query("service") service: String? = null,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ObjList<EvroVikNoti>

    @POST("notifications/read")
    suspend fun readAll()

    @POST("notifications/seen")
    suspend fun seenAll()

    @POST("notifications/{id}/read")
    suspend fun readNoti(@Path("id") id: String?)

    @GET("profile")
    suspend fun getProfile(): ObjItem<NotiUserProfile>
}
