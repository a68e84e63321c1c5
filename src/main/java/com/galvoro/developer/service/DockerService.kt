/*
 * Retrofit API with one suspend GET call that returns the remote bundle list, plus a constant
 * holding a base URL.
 */
package com.galvoro.developer.service

import com.evrovik.entities.common.ObjectList
import com.galvoro.developer.data.response.RemoteBundle
import retrofit2.http.GET

interface DockerService {


    object Factory {
        //for ver2
        const val BASE_URL_v2 = "https://api.sample-backend.example/api/v1/"
    }

    @GET("k8s/bundles/")
    suspend fun getBundles(): ObjectList<RemoteBundle>
}
