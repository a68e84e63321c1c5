/*
 * App Startup initializer that runs after the logger, core and social initializers and sets up
 * process-wide services. It plants Timber trees, forces light mode and logs unhandled RxJava
 * errors. It initializes the default Firebase app with Remote Config, plus a second Firebase app
 * named after the package. On newer Android versions it also logs screenshot events.
 */
package com.galvoro.evrovik.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.Initializer
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.initialize
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evrovik.manasocial.SocialInitializer
import com.galvoro.core.logging.FirebaseCrashLogExceptionTree
import com.galvoro.core.logging.FirebaseCrashLogTree
import com.galvoro.core.util.CoreInitializer
import com.galvoro.firebase.analytics.screen_capture.logScreenShotEvent
import com.galvoro.logger.LoggerInitializer
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.screen.capture.ScreenCapture
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class PatientAppInitializer : Initializer<Unit> {
    override fun create(context: Context) = with(context) {
        appLogger.debug("")

        val application = this as Application

        initTimber()

        // 항상 라이트모드로 고정
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Without a handler, RxJava rethrows errors it cannot deliver, which would crash the app.
        RxJavaPlugins.setErrorHandler { appLogger.error("", it) }

        initFirebase(this)

        // Throws if the Firebase options cannot be read from resources.
        val options = FirebaseOptions.fromResource(this)!!
        // Named after the package, this instance is separate from the default app set up in
        // initFirebase.
        FirebaseApp.initializeApp(this, options, application.packageName)

        registerScreenCaptured(application)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return mutableListOf(
            LoggerInitializer::class.java,
            CoreInitializer::class.java,
            SocialInitializer::class.java
        )
    }

    private fun initFirebase(context: Context) {
        Firebase.initialize(context)

        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings)
            // These XML defaults apply until fetched values are activated.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    private fun initTimber() {
        Timber.plant(FirebaseCrashLogExceptionTree())
        Timber.plant(FirebaseCrashLogTree(Log.INFO))
    }

    private fun registerScreenCaptured(application: Application) {
        // Screen capture detection for activities is only available from API 34, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        application.registerActivityLifecycleCallbacks(ScreenCapture.create {
            logScreenShotEvent()
        })
    }
}
