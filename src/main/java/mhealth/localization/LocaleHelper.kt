package mhealth.localization

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mhealth.system.getAppLocale
import java.util.Locale

/**
 * Two distinct status codes, so a status can be checked by equality.
 */
const val STATUS_LOADING = 0
const val STATUS_DONE = 1

object LocaleHelper {

    /** The device's locale, from the context's configuration. */
    fun getDefaultLocale(context: Context): Locale =
        context.resources.configuration.locales[0] ?: Locale.getDefault()

    /** The locale the user picked for the app (ContextSystem's UserLocale). */
    fun getCustomLocale(context: Context): Locale = context.getAppLocale()

    /**
     * Wraps an activity's base context so its resources use the user's locale.
     */
    fun onAttach(context: Context): Context {
        val locale = getCustomLocale(context)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Makes [locale] the default after [delayMs] and emits STATUS_DONE; screens are then restarted
     * by the caller so that onAttach applies it.
     */
    fun updateLocale(locale: Locale, host: Fragment, context: Context, delayMs: Long): Flow<Int> = flow {
        delay(delayMs)
        Locale.setDefault(locale)
        emit(STATUS_DONE)
    }
}
