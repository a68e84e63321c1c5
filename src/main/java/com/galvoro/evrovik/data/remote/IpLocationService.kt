package com.galvoro.evrovik.data.remote

import retrofit2.Retrofit

/**
 * The IP-location lookup. It has its own Retrofit, with none of the app's auth or interceptors.
 */
interface IpLocationService {
    object Factory {
        // the lookup host; this build points it at this machine
        private const val BASE_URL = "http://127.0.0.1:8080/ip-location/"

        fun create(): IpLocationService =
            Retrofit.Builder().baseUrl(BASE_URL).build().create(IpLocationService::class.java)
    }
}
