/*
 * Calls the Google Maps Geocoding API to turn coordinates into address or country data. Its
 * Factory builds a separate Retrofit client with a fixed Google base URL, independent of the app's
 * other services.
 */
package com.galvoro.evrovik.data.remote

import com.galvoro.evrovik.data.model.geocoding.GeocodingResponse
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface MapService {

    /**
     * The latlng query takes the form "lat,lng" and key is sent with every call.
     * getCountryByLatLng hits the same endpoint but returns the raw body.
     */
    @GET("geocode/json")
    suspend fun reverseGeocoding(@Query("latlng") latlng: String, @Query("key") key: String): GeocodingResponse?

    @GET("geocode/json")
    suspend fun getCountryByLatLng(
        @Query("latlng") latlng: String,
        @Query("key") key: String
    ): ResponseBody?

    object Factory {
        // Calls build on the given builder, so each call creates a new OkHttpClient carrying that
        // builder's configuration.
        fun create(builder: OkHttpClient.Builder): MapService {
            val retrofit = Retrofit.Builder()
                .client(builder.build())
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            // Returns a Retrofit proxy that turns each interface method into an HTTP request.
            return retrofit.create(MapService::class.java)
        }
    }
}
