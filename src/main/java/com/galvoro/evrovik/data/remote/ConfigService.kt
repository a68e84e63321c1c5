/*
 * Loads home config and FAQ JSON, and the leading slashes resolve both paths from the host root.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.home.HomeConfig
import com.galvoro.evrovik.data.model.others.FAQInfo
import io.reactivex.Observable
import retrofit2.http.GET

interface ConfigService {
    @GET("/remote_config/home_config.json")
    suspend fun homeConfig(): HomeConfig?

    @GET("/mobile_patient_faq.json")
    fun getFAQInfo(): Observable<List<FAQInfo>>
}
