/*
 * Connects the Lokalise SDK to activity context creation so that activity strings follow the
 * locale the user picked. setup registers a callback that only logs translation update results. It
 * then starts the SDK with the token, project id and pre-interceptors, and requests fresh
 * translations. attachBaseContextAsMiddleware wraps the incoming base context and points Lokalise
 * at the locale from LocaleHelper.
 */
package mhealth.lokalise

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

import co.velvezo.context.ActivityInterceptor

import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.LokaliseFallbackStrategy
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType
import com.galvoro.logger.appLogger

import io.github.inflationx.viewpump.Interceptor

import mhealth.localization.LocaleHelper

class LokaliseActivityInterceptor(
    val sdkToken: String,
    val projectId: String,
    val preInterceptors: List<Interceptor> = emptyList()
) : ActivityInterceptor {
    /**
     * Kept in a field so that the same instance can be removed and added again on every setup
     * call.
     */
    private val callback = object : LokaliseOtaUpdateCallback {
        override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
            appLogger.debug("compare bundle id : $oldBundleId - $newBundleId")
        }

        override fun onUpdateFailed(error: LokaliseOtaUpdateErrorType) {
            appLogger.debug("Lokalise error = {}", error)
        }

        override fun onUpdateNotNeeded() {
            appLogger.debug("")
        }

        override fun onUpdateFailedNotEnoughSpace() {
            appLogger.debug("")
        }
    }

    override fun attachBaseContextAsMiddleware(newBase: Context, activity: Activity): Context {
        val locale = LocaleHelper.getCustomLocale(newBase)
        appLogger.debug(
            "Lokalise locale : {} on {} || locales = {}",
            locale,
            activity::class.simpleName,
            Lokalise.getAvailableLocales()
        )

        // The SDK wrapper is what the activity receives in place of newBase, so its resources are
        // served through Lokalise.
        val mWrapper: ContextWrapper = LokaliseContextWrapper.wrap(newBase)

        // Language, country and variant are all passed, so a regional locale keeps its region
        // instead of collapsing to the bare language.
        Lokalise.setLocale(locale.language, locale.country, locale.variant, mWrapper)

        return mWrapper
    }

    override fun setup(context: Application) {
        // Re-register so repeated setup calls don't add the callback twice
        Lokalise.removeCallback(callback)
        Lokalise.addCallback(callback)
        // Missing keys fall back to the bundle's default language; no post-interceptors are
        // installed.
        Lokalise.init(
            context = context,
            sdkToken = sdkToken,
            projectId = projectId,
            fallbackStrategy = LokaliseFallbackStrategy.WITH_BUNDLE_DEFAULT_LANGUAGE,
            preInterceptors = preInterceptors,
            postInterceptors = emptyList()
        )
        // Runs after init so the over-the-air update request uses the configured project.
        Lokalise.updateTranslations()
    }
}
