// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served): no OTA server, so the
// translations are the app's own resources.
package com.lokalise.sdk

import android.content.Context
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import io.github.inflationx.viewpump.Interceptor
import java.util.Locale

object Lokalise {
    private var appContext: Context? = null
    private val callbacks = mutableListOf<LokaliseOtaUpdateCallback>()
    var currentLocale: Locale = Locale.getDefault()
        private set

    fun init(
        context: Context,
        sdkToken: String,
        projectId: String,
        fallbackStrategy: LokaliseFallbackStrategy,
        preInterceptors: List<Interceptor>,
        postInterceptors: List<Interceptor>,
    ) {
        appContext = context.applicationContext
    }

    fun addCallback(callback: LokaliseOtaUpdateCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: LokaliseOtaUpdateCallback) {
        callbacks.remove(callback)
    }

    /** No OTA bundle exists here, so every callback hears that no update is needed. */
    fun updateTranslations() {
        callbacks.toList().forEach { it.onUpdateNotNeeded() }
    }

    /** The locales the app's resources hold. */
    fun getAvailableLocales(): List<Locale> =
        appContext?.assets?.locales?.filter { it.isNotEmpty() }?.map { Locale.forLanguageTag(it) } ?: emptyList()

    fun setLocale(language: String, country: String, variant: String, context: Context) {
        currentLocale = Locale(language, country, variant)
    }
}
