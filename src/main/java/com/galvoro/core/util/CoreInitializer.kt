/*
 * An androidx.startup initializer that sets up Fresco when App Startup calls create. Fresco gets
 * downsampling and a CustomizeNetworkFetcher built on an OkHttp client with 30-second timeouts. It
 * declares no dependencies, so it does not wait for any other initializer.
 */
package com.galvoro.core.util

import android.content.Context
import androidx.startup.Initializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.galvoro.core.ui.fresco.CustomizeNetworkFetcher
import com.galvoro.logger.appLogger
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class CoreInitializer : Initializer<Unit> {

   override fun create(context: Context) {
      appLogger.debug("")

      // Set up Fresco library
      val okHttpClient = OkHttpClient.Builder()
         .connectTimeout(30, TimeUnit.SECONDS)
         .callTimeout(30, TimeUnit.SECONDS)
         .readTimeout(30, TimeUnit.SECONDS)
         .writeTimeout(30, TimeUnit.SECONDS)
         .build()

      val config = ImagePipelineConfig.newBuilder(context)
         .setDownsampleEnabled(true)
         .setNetworkFetcher(CustomizeNetworkFetcher(okHttpClient))
         .build()

      Fresco.initialize(context, config)
   }

   override fun dependencies(): List<Class<out Initializer<*>>> {
      return arrayListOf()
   }
}
