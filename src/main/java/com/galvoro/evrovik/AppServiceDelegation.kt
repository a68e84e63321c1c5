/*
 * Answers system service lookups and resolves only the user locale. The stored language code picks
 * an entry from a language list that is read once from a bundled JSON asset. When there is no
 * match, it falls back to the device default locale.
 */
package com.galvoro.evrovik

import android.content.Context

import com.galvoro.core.data.model.UserLanguageModel
import com.galvoro.core.util.AppLocaleUtil
import com.galvoro.evrovik.data.local.EvroVikPreference

import java.util.Locale

import mhealth.localization.LocaleHelper
import mhealth.system.ContextSystem
import mhealth.system.CustomService

class AppServiceDelegation(
    val context: Context,
    val evroVikPref: EvroVikPreference
): ContextSystem {
    val locales: Map<String, UserLanguageModel> by lazy {
        AppLocaleUtil.getSupportedLanguages(context, "data/language.json")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> getService(service: CustomService<T>): T {
        when(service) {
            CustomService.UserLocale -> {
                val lang = evroVikPref.getLanguage()
                // A language code with no entry in the map falls back to the default locale.
                val locale = locales[lang]
                return if (locale == null) {
                    LocaleHelper.getDefaultLocale(context)
                } else {
                    // Missing parts become empty strings, so an entry with only a language gives a
                    // locale with no country or variant.
                    Locale(locale.language ?: "", locale.country ?: "", locale.variant ?: "")
                } as T
            }
            else -> throw IllegalArgumentException("$service is not a kind of valid service !")
        }
    }
}
